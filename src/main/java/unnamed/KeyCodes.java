/*
 * Each field holds the long key value that LayoutModifierBase.keyOf returns for the code in its
 * name, computed once when the class is initialized. There is no instance, because INSTANCE is
 * null, so callers read the static fields directly.
 */
package unnamed;

// Key values created from Android key codes.
public abstract class KeyCodes {
    public static final KeyCodes INSTANCE = null;
    /**
     * The number in each field name is the raw code passed to keyOf. Renaming a field does not
     * change its value, and adding a key means adding another keyOf call.
     */
    public static final long keyCode29 = LayoutModifierBase.keyOf(29);
    public static final long keyCode31 = LayoutModifierBase.keyOf(31);
    public static final long keyCode36 = LayoutModifierBase.keyOf(36);
    public static final long keyCode50 = LayoutModifierBase.keyOf(50);
    public static final long keyCode52 = LayoutModifierBase.keyOf(52);
    public static final long keyCode54 = LayoutModifierBase.keyOf(54);
    public static final long keyCode73 = LayoutModifierBase.keyOf(73);
    public static final long keyCode21 = LayoutModifierBase.keyOf(21);
    public static final long keyCode22 = LayoutModifierBase.keyOf(22);
    public static final long keyCode19 = LayoutModifierBase.keyOf(19);
    public static final long keyCode20 = LayoutModifierBase.keyOf(20);
    public static final long keyCode92 = LayoutModifierBase.keyOf(92);
    public static final long keyCode93 = LayoutModifierBase.keyOf(93);
    public static final long keyCode122 = LayoutModifierBase.keyOf(122);
    public static final long keyCode123 = LayoutModifierBase.keyOf(123);
    public static final long keyCode124 = LayoutModifierBase.keyOf(124);
    public static final long keyCode66 = LayoutModifierBase.keyOf(66);
    public static final long keyCode67 = LayoutModifierBase.keyOf(67);
    public static final long keyCode112 = LayoutModifierBase.keyOf(112);
    public static final long keyCode279 = LayoutModifierBase.keyOf(279);
    public static final long keyCode277 = LayoutModifierBase.keyOf(277);
    public static final long keyCode61 = LayoutModifierBase.keyOf(61);
}
