/*
 * Wraps one private boolean field, override, which starts false.
 */
package unnamed;

public class OverrideHolder {
    private boolean override;
}
