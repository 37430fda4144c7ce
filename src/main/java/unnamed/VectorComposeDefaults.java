/*
 * A single shared holder of the name given to unnamed groups; the private constructor allows no
 * other instance.
 */
package unnamed;

/** Defaults of a vector image's composition. */
public final class VectorComposeDefaults {
    public static final VectorComposeDefaults INSTANCE = new VectorComposeDefaults();

    /** The name of a group that was given none. */
    public final String defaultGroupName = "";

    private VectorComposeDefaults() {
    }
}
