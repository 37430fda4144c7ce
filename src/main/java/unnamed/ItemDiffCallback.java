/*
 * Diff callback for UiProfile items. Two items are the same entry when their profile ids are
 * equal, and their contents match only when the whole UiProfile values are equal.
 */
package unnamed;

public final class ItemDiffCallback extends ColorMathKt {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Items that are not UiProfile instances throw ClassCastException.
        UiProfile oldUiProfile = (UiProfile) oldItem;
        UiProfile newUiProfile = (UiProfile) newItem;
        return CoroutineUtils.areEqual(oldUiProfile, newUiProfile);
    }

    /**
     * Identity here is the profile id only, while areContentsTheSame needs full equality.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        UiProfile oldUiProfile = (UiProfile) oldItem;
        UiProfile newUiProfile = (UiProfile) newItem;
        return CoroutineUtils.areEqual(oldUiProfile.profile.id, newUiProfile.profile.id);
    }

    /**
     * Single shared instance; the class has no fields of its own.
     */
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();
}
