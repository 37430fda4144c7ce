/*
 * Exposes trailingIcon as the shared default ProfileActionContent style.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();
    public static final ProfileActionContent DEFAULT_STYLE = ProfileActionContent.trailingIcon;
}
