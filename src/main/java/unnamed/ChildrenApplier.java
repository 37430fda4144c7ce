/*
 * Runs a list of child operations against a Compose Applier, and the kind field decides how. For
 * kind 0 and any kind other than 1, each child is itself a Function3. Each such child receives the
 * applier, possibly wrapped in an OffsetContext, along with the same SlotWriter and
 * RememberManager. For kind 1, each child is a plain object handed to the applier's insert calls
 * at shifted indices. invoke only casts its three arguments and delegates to applyTo.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ChildrenApplier extends TaggedValue implements Function3 {

    /**
     * Selects the branch in applyTo; any kind other than 0 and 1 takes the default branch, which
     * does the same as kind 0.
     */
    public final int kind;
    /**
     * Only its offset is read, either to shift the applier or as the base insert index.
     */
    public final MeasureSpec measure;
    public final List children;

    public ChildrenApplier(MeasureSpec measure, List children, int kind) {
        super(3);
        this.kind = kind;
        this.measure = measure;
        this.children = children;
    }

    @Override
    public final Object invoke(Object context, Object constraints, Object hints) {
        switch (this.kind) {
            case 0: {
                Applier measureContext = (Applier) context;
                applyTo(measureContext, (SlotWriter) constraints, (RememberManager) hints);
                return Unit.INSTANCE;
            }
            case 1: {
                Applier measureContext = (Applier) context;
                applyTo(measureContext, (SlotWriter) constraints, (RememberManager) hints);
                return Unit.INSTANCE;
            }
            default: {
                Applier measureContext = (Applier) context;
                applyTo(measureContext, (SlotWriter) constraints, (RememberManager) hints);
                return Unit.INSTANCE;
            }
        }
    }

    public final void applyTo(Applier measureContext, SlotWriter constraints, RememberManager hints) {
        switch (this.kind) {
            case 0: {
                // A positive offset wraps the applier so children work relative to that position;
                // zero or a negative offset leaves the applier unwrapped.
                int i = this.measure.offset;
                if (i > 0) {
                    measureContext = new OffsetContext(measureContext, i);
                }
                List list = this.children;
                int n = list.size();
                // Iterates by index over the list, and every child must implement Function3.
                for (int i2 = 0; i2 < n; ++i2) {
                    ((Function3) list.get(i2)).invoke(measureContext, constraints, hints);
                }
                return;
            }
            case 1: {
                int i = this.measure.offset;
                List list = this.children;
                int n = list.size();
                for (int i3 = 0; i3 < n; ++i3) {
                    Object object = list.get(i3);
                    // Child i goes to index offset + i, so with offset 3 and two children the
                    // indices are 3 and 4. Each object goes through insertBottomUp before
                    // insertTopDown at the same index.
                    measureContext.insertBottomUp(i + i3, object);
                    measureContext.insertTopDown(i + i3, object);
                }
                return;
            }
            default: {
                int i = this.measure.offset;
                if (i > 0) {
                    measureContext = new OffsetContext(measureContext, i);
                }
                List list = this.children;
                int n = list.size();
                for (int i4 = 0; i4 < n; ++i4) {
                    ((Function3) list.get(i4)).invoke(measureContext, constraints, hints);
                }
            }
        }
    }
}
