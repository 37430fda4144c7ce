/*
 * Groups five ScreenEntry values and one EntryExtras into an immutable holder for the EntryGroup
 * interface.
 */
package unnamed;

public final class ViewBindings implements EntryGroup {
    public final ScreenEntry first;
    public final ScreenEntry second;
    public final ScreenEntry third;
    public final ScreenEntry fourth;
    public final ScreenEntry fifth;
    public final EntryExtras extras;

    /**
     * Values are stored by position, not by name: the parameter called extras goes into first,
     * profiles into fifth and about into extras.
     */
    public ViewBindings(ScreenEntry extras, ScreenEntry settings, ScreenEntry themes, ScreenEntry quantizer, ScreenEntry profiles, EntryExtras about) {
        this.first = extras;
        this.second = settings;
        this.third = themes;
        this.fourth = quantizer;
        this.fifth = profiles;
        this.extras = about;
    }
}
