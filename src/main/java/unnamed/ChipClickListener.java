/*
 * Responds to a tap on a chip by making its position the adapter's selected index, redrawing the
 * list only when that index changes. It then toggles the chip's color group on the selector
 * reached through the adapter's callback.
 */
package unnamed;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {

    public ChipClickListener(ChipViewHolder holder, int n) {
        this.owner = holder;
        this.position = n;
    }

    @Override
    public final void onClick(View v) {
        final ChipAdapter adapter = owner.adapter;
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }

        final ChipAdapter currentAdapter = owner.adapter;
        ChipSelectionCallback controller = currentAdapter.listener;
        int colorGroup = currentAdapter.groupIds[position];
        ColorSelector quantizer = (ColorSelector) controller.delegate;
        // A second tap on the chip whose group is already selected clears that group instead of
        // applying it again.
        if (quantizer.selectedGroup == colorGroup) {
            ColorSelector.deselect(quantizer, colorGroup);
            ((ColorSelector) controller.delegate).updateSelection(false, false);
            return;
        }

        quantizer.selectedGroup = colorGroup;
        // When the selector is not ready, the group is only recorded and nothing is applied.
        if (quantizer.ready) {
            quantizer.applyGroup(colorGroup);
        }
    }

    public final ChipViewHolder owner;

    public final int position;
}
