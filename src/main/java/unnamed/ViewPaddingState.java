/*
 * Snapshot of a view's padding and margins, taken once at construction. Equality compares both
 * fields, so snapshots holding the same values compare equal.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewPaddingState {
    public final Spacing margins;
    public final Spacing paddings;

    public ViewPaddingState(View view) {
        Spacing paddings = new Spacing(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params that aren't MarginLayoutParams, including null params, give Spacing.ZERO
        // margins.
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : null;
        Spacing margins2 = margins != null
                ? new Spacing(margins.leftMargin, margins.topMargin, margins.rightMargin,
                margins.bottomMargin)
                : Spacing.ZERO;
        this.paddings = paddings;
        this.margins = margins2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPaddingState)) {
            return false;
        }
        ViewPaddingState o = (ViewPaddingState) other;
        if (!CoroutineUtils.areEqual(this.paddings, o.paddings)) return false;
        if (!CoroutineUtils.areEqual(this.margins, o.margins)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Paddings are weighted by 31 before margins are added, and this hash covers the same two
        // fields that equals compares.
        return this.margins.hashCode() + this.paddings.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Prints as ViewState(paddings=..., margins=...), using each Spacing's own toString.
        return "ViewState(paddings=" + this.paddings + ", margins=" + this.margins + ")";
    }
}
