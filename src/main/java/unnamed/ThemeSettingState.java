/*
 * A mutable enabled flag on a base built with one shared type instance.
 */
package unnamed;

public final class ThemeSettingState extends nM {
  public static final TextFieldValueType TYPE = new TextFieldValueType();

  public boolean enabled;

  public ThemeSettingState() {
    super(TYPE);
  }
}
