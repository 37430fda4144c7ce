/*
 * Computes where a dropdown popup goes relative to its anchor inside the window. The density
 * converts the stored content offset and a fixed vertical margin to whole pixels. Horizontal and
 * vertical candidate positions are then each tried in order, and the first that fits is kept. The
 * final bounds go to the callback before the position is returned. Equality and hashing use the
 * same three constructor values.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements gMB {
    public final long contentOffset;
    public final hel density;
    public final Function2 onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, hel density, Function2 onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public final long C(pvt anchorBounds, long windowSize, bMt layoutDirection, long popupContentSize) {
        // Keeps the popup at least this far from the top and bottom window edges in the vertical
        // checks below.
        int verticalMargin = this.density.F(lPI.C);
        int offsetX = this.density.F(hhu.C(this.contentOffset));
        int offsetY = this.density.F(hhu.j(this.contentOffset));
        int alignedLeft = anchorBounds.C + offsetX;
        int anchorRight = anchorBounds.e - offsetX;
        // Packed sizes keep the width in the upper 32 bits, so shifting right by 32 extracts it.
        int popupWidth = (int) (popupContentSize >> 32);
        int alignedRight = anchorRight - popupWidth;
        int windowWidth = (int) (windowSize >> 32);
        int toWindowRight = windowWidth - popupWidth;
        // Layout direction sets the candidate order: start-aligned first for Ltr, end-aligned
        // first otherwise. For example, with window width 1000, popup width 300 and anchor C=800,
        // e=950 in Ltr, the candidates are 800, 650 and 700. 800 overflows because 800+300 > 1000,
        // so 650 is chosen.
        Iterator it = (layoutDirection == bMt.Ltr
                ? cqP.nl(new Integer[]{Integer.valueOf(alignedLeft), Integer.valueOf(alignedRight), Integer.valueOf(anchorBounds.C < 0 ? 0 : toWindowRight)})
                : cqP.nl(new Integer[]{Integer.valueOf(alignedRight), Integer.valueOf(alignedLeft), Integer.valueOf(anchorBounds.e <= windowWidth ? 0 : toWindowRight)}))
                .iterator();
        // First horizontal candidate that keeps the popup inside the window
        Integer fittingX = null;
        while (it.hasNext()) {
            Object next = it.next();
            int candidate = ((Number) next).intValue();
            if (candidate >= 0 && candidate + popupWidth <= windowWidth) {
                fittingX = (Integer) next;
                break;
            }
        }
        // If no candidate fits, x falls back to aligning with the anchor's e edge minus the popup
        // width.
        int x = fittingX != null ? fittingX.intValue() : alignedRight;
        // Below-anchor placement is pushed down to at least the margin. The other candidates use
        // jt_.j of the popup size as its vertical extent.
        int belowAnchor = Math.max(anchorBounds.D + offsetY, verticalMargin);
        int aboveAnchor = anchorBounds.j - offsetY - jt_.j(popupContentSize);
        int centeredOnAnchor = anchorBounds.j - jt_.j(popupContentSize) / 2;
        int toWindowBottom = jt_.j(windowSize) - jt_.j(popupContentSize) - verticalMargin;
        // First vertical candidate that keeps the popup within the margins
        Integer fittingY = null;
        for (Iterator it2 = cqP.nl(new Integer[]{belowAnchor, aboveAnchor, centeredOnAnchor, toWindowBottom}).iterator(); it2.hasNext();) {
            Object next = it2.next();
            int candidate = ((Number) next).intValue();
            if (candidate >= verticalMargin && jt_.j(popupContentSize) + candidate <= jt_.j(windowSize) - verticalMargin) {
                fittingY = (Integer) next;
                break;
            }
        }
        // With nothing fitting, the popup goes above the anchor even if that breaks the margin.
        int y = fittingY != null ? fittingY.intValue() : aboveAnchor;
        // The callback receives the anchor and the resulting rectangle before the position is
        // returned.
        this.onPositionCalculated.S(anchorBounds, new pvt(x, y, popupWidth + x, jt_.j(popupContentSize) + y));
        return IR.r(x, y);
    }

    @Override
    public final int hashCode() {
        aJl companion = hhu.C;
        // Combines the same three fields that equals compares, so equal providers hash equally.
        return this.onPositionCalculated.hashCode() + ((this.density.hashCode() + Long.hashCode(this.contentOffset) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = aG.f("DropdownMenuPositionProvider(contentOffset=");
        sb.append((Object) hhu.e(this.contentOffset));
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", onPositionCalculated=");
        sb.append(this.onPositionCalculated);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) other;
        long j = this.contentOffset;
        aJl companion = hhu.C;
        if (!(j == dropdownMenuPositionProvider.contentOffset) || !Intrinsics.areEqual(this.density, dropdownMenuPositionProvider.density) || !Intrinsics.areEqual(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated)) {
            return false;
        }
        return true;
    }
}
