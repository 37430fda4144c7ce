/*
 * Exposes a Chip to accessibility services as two virtual views: the chip body, id 0, and its
 * close icon, id 1. Hit testing, the list of visible views, node contents, focus and actions each
 * branch on these two ids. The close icon takes part only when chip.D() is true, and
 * getVisibleVirtualViews also requires its drawable to show the close icon with chip.C_7 set.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.chip.Chip;

import dev.meldabex.dyntheme.R;

import java.util.List;

public final class ChipAccessibilityHelper extends TouchExplorationHelper {

  public final Chip chip;

  public ChipAccessibilityHelper(Chip chip, Chip chip2) {

    // chip2 is the host view for the helper base, while every query below reads chip.
    super(chip2);

    this.chip = chip;

  }

  @Override
  public final int getVirtualViewAt(float x, float y) {
    boolean containsPoint = false;
    // A point maps to the close icon only when chip.D() holds and the rect from Chip.C contains
    // it. Every other point maps to the body, so this never reports "no view".
    if (chip.D() && Chip.C(chip).contains(x, y)) containsPoint = true;
    return containsPoint ? CLOSE_ICON_VIRTUAL_ID : BODY_VIRTUAL_ID;
  }

  private static final int BODY_VIRTUAL_ID = 0;
  private static final int CLOSE_ICON_VIRTUAL_ID = 1;

  @Override
  public final void getVisibleVirtualViews(List ids) {
    // The body is always listed first, so even a chip without a close icon exposes one virtual
    // view.
    ids.add(BODY_VIRTUAL_ID);
    if (chip.D()) {
      ChipIconDrawable drawable = chip.C_10;
      if (drawable != null && drawable.closeIconVisible && chip.C_7 != null) ids.add(CLOSE_ICON_VIRTUAL_ID);
    }
  }


  @Override
  public final void populateVirtualNode(int viewId, AccessibilityActionSink node) {

    if (viewId == CLOSE_ICON_VIRTUAL_ID) {
        CharSequence iconContentDescription = chip.getCloseIconContentDescription();
        if (iconContentDescription != null) {
          node.setContentDescription(iconContentDescription);
        } else {

          final CharSequence chipText = chip.getText();

          // Empty or null text is replaced by "" so the format string always gets an argument, and
          // trim removes whitespace that an empty argument can leave at either end.
          final CharSequence chipTextOrEmpty = !TextUtils.isEmpty(chipText) ? chipText : "";

          final String s = chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, chipTextOrEmpty);

          node.setContentDescription(s.trim());
        }
        node.setBoundsInParent(Chip.j(chip));
        node.addAction(NodeAction.CLICK);
        node.setEnabled(chip.isEnabled());
    } else {
        // The body node gets an empty description and the static Chip.j bounds, while the chip's
        // text is carried by the host node.
        node.setContentDescription("");
        node.setBoundsInParent(Chip.j);
    }

  }

  @Override
  public final void populateHostNode(AccessibilityActionSink node) {
    node.setCheckable(chip.r());
    node.setClickable(chip.isClickable());
    node.setClassName(chip.getAccessibilityClassName());
    CharSequence chipText = chip.getText();
    node.setText(chipText);
  }

  @Override
  public final void setVirtualFocused(int viewId, boolean focused) {
    if (viewId == CLOSE_ICON_VIRTUAL_ID) {
       // The focus flag is kept on the chip, and refreshDrawableState redraws the chip so the
       // close icon shows its focused state.
       chip.D = focused;
      chip.refreshDrawableState();
    }
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    boolean actionPerformed = false;
    // 16: click action
    if (action == 16) {
      // A click on the body goes through performClick and a click on the close icon through
      // chip.b(). Any other action or id returns false.
      if (virtualViewId == BODY_VIRTUAL_ID) actionPerformed = chip.performClick();
      else if (virtualViewId == CLOSE_ICON_VIRTUAL_ID) actionPerformed = chip.b();
    }
    return actionPerformed;
  }
}
