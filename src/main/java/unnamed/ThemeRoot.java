/*
 * Enum with two constants, whose declaration order fixes ordinals 0 and 1.
 */
package unnamed;

public enum ThemeRoot {
    Root,
    Shizuku;

    ThemeRoot() {
    }
}
