/*
 * Reads one value from the captured state, chosen by mode. Mode 0 gives state.e(), modes 1 and 3
 * an Integer, and the rest a Float.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ProgressValueSource extends TaggedValue implements mBG {
    public final int mode;
    public final gJJ state;

    public final Float getFloatValue() {
        switch (mode) {
            case 2:
                {
                    gJJ pagerState = state;
                    List list = pagerState.C_4.X().b();
                    ListIterator listIterator = list.listIterator(list.size());
                    // Last visible page matching the current page
                    Object previous;
                    // Walks backwards so the last entry whose j matches state.b() wins. An empty
                    // list or no match leaves null.
                    do {
                        if (!listIterator.hasPrevious()) {
                            previous = null;
                            break;
                        }
                        previous = listIterator.previous();
                    } while (((csH) previous).j != pagerState.b());
                    csH page = (csH) previous;
                    // Returns the negated C over e, clamped to [-1, 1]. For example, C=50 and
                    // e=200 gives -0.25, and no matching page gives 0.
                    return page != null ? ColorComposerKt.clamp((float) -page.C / page.e, -1.0f, 1.0f) : 0.0f;
                }
            default:
                // Reached by every mode other than 2, including 4 and above, through t().
                return ((Number) state.j.getValue()).floatValue();
        }
    }

    public final Integer getIntValue() {
        switch (mode) {
            case 1:
                {
                    csH page = state.s();
                    return page != null ? Integer.valueOf(page.j) : null;
                }
            default:
                // Mode 3 ends up here, since only mode 1 takes the page-based branch.
                return state.C_4.X().r();
        }
    }

    @Override
    public final Object t() {
        switch (mode) {
            case 0:
                return state.e();
            case 1:
                return getIntValue();
            case 2:
                return getFloatValue();
            case 3:
                return getIntValue();
            default:
                return getFloatValue();
        }
    }

    public ProgressValueSource(gJJ pagerState, int i) {
        super(0);
        this.mode = i;
        this.state = pagerState;
    }
}
