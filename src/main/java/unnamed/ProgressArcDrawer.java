/*
 * invoke casts its argument to DrawScope and draws one arc from four State values, a stroke and a
 * long passed straight to drawArc. Both modes set the start angle to offset + rotation + (-90 +
 * start * 216 mod 360), shifted by half the angle progressSpan subtends, and the sweep to |end -
 * offset| floored at 0.1. Mode 0 reads the start State as an int and scales by
 * ProgressArcKt.progressSize; mode 1 reads it as a float and uses LoadingIndicatorKt.innerSize.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;

// Draws the rotating progress arc; the two modes differ only in the size constant used
public final class ProgressArcDrawer extends TaggedValue implements EventChannel {

    public final int mode;
    public final State startValue;
    public final State endValue;
    public final State offsetValue;
    public final State rotationValue;
    public final float progressSpan;
    public final long startTime;
    public final Stroke strokeStyle;

    /**
     * Argument order alone picks the mode: float, long and stroke first gives mode 0, and the four
     * States first gives mode 1.
     */
    public ProgressArcDrawer(float f, long l, Stroke strokeStyle, State startValue, State endValue, State offsetValue, State rotationValue) {
        super(1);
        this.mode = 0;
        this.progressSpan = f;
        this.startTime = l;
        this.strokeStyle = strokeStyle;
        this.startValue = startValue;
        this.endValue = endValue;
        this.offsetValue = offsetValue;
        this.rotationValue = rotationValue;
    }

    public ProgressArcDrawer(State startValue, State endValue, State offsetValue, State rotationValue, float f, long l, Stroke strokeStyle) {
        super(1);
        this.mode = 1;
        this.startValue = startValue;
        this.endValue = endValue;
        this.offsetValue = offsetValue;
        this.rotationValue = rotationValue;
        this.progressSpan = f;
        this.startTime = l;
        this.strokeStyle = strokeStyle;
    }

    public final void draw(DrawScope drawScope) {
        switch (this.mode) {
            case 0: {
                float progressSpan = this.progressSpan;
                int startTurns = ((Number) this.startValue.getValue()).intValue();
                // Each whole step adds 216 degrees, so five steps cycle back. For example, start 3
                // gives 648 % 360 = 288, then 198.
                float turnAngle = -90.0f + (startTurns * 216.0f % 360.0f);
                float die = Math.abs(((Number) this.endValue.getValue()).floatValue()
                        - ((Number) this.offsetValue.getValue()).floatValue());
                float rotatedAngle = ((Number) this.rotationValue.getValue()).floatValue() + turnAngle;
                float arcStart = ((Number) this.offsetValue.getValue()).floatValue() + rotatedAngle;
                // A zero difference still yields a 0.1-degree sweep.
                float arcSweep = Math.max(die, 0.1f);
                // Half the stroke width serves both as the top-left offset and as the margin taken
                // from each side. A 100 by 80 area with stroke 8 gives inset 4 and 72 for both arc
                // dimensions.
                float strokeInset = this.strokeStyle.getWidth() / 2.0f;
                float availableSize = ComposeInline.minDimension(ComposeInline.drawSize(drawScope))
                        - (2.0f * strokeInset);
                float arcSize = availableSize;
                float sizeRatio = progressSpan / (ProgressArcKt.progressSize / 2.0f);
                // 57.29578 is degrees per radian, so this is the angle the span subtends on a
                // circle of radius progressSize / 2. topLeft, despite its name, holds arcStart
                // plus half that angle. Span 4 with progressSize 48 gives 0.1667 rad, about 9.55
                // degrees, so a 4.77-degree shift.
                float sweepAngle = 57.29578f * sizeRatio;
                float topLeft = arcStart + (sweepAngle / 2.0f);
                ComposeInline.drawArc(drawScope, this.startTime, topLeft, arcSweep, false,
                        CornerSizes2.sizeOf(strokeInset, strokeInset),
                        ColorComposerKt.offsetOf(arcSize, arcSize),
                        0f, this.strokeStyle, null, 0, 832, null);
                return;
            }
            default: {
                float progressSpan = this.progressSpan;
                float rotation = ((Number) this.startValue.getValue()).floatValue();
                // Reading a float lets fractional start values turn smoothly: 0.5 gives 108, then
                // 18 degrees.
                float turnAngle = -90.0f + (rotation * 216.0f % 360.0f);
                float sweep = Math.abs(((Number) this.endValue.getValue()).floatValue()
                        - ((Number) this.offsetValue.getValue()).floatValue());
                float baseAngle = ((Number) this.rotationValue.getValue()).floatValue() + turnAngle;
                float arcStart = ((Number) this.offsetValue.getValue()).floatValue() + baseAngle;
                float arcSweep = Math.max(sweep, 0.1f);
                float arcSize = this.strokeStyle.getWidth() / 2.0f;
                float availableSize = ComposeInline.minDimension(ComposeInline.drawSize(drawScope))
                        - (2.0f * arcSize);
                float arcDiameter = availableSize;
                float sizeRatio = progressSpan / (LoadingIndicatorKt.innerSize / 2.0f);
                float sweepAngle = 57.29578f * sizeRatio;
                float topLeft = arcStart + (sweepAngle / 2.0f);
                ComposeInline.drawArc(drawScope, this.startTime, topLeft, arcSweep, false,
                        CornerSizes2.sizeOf(arcSize, arcSize),
                        ColorComposerKt.offsetOf(arcDiameter, arcDiameter),
                        0f, this.strokeStyle, null, 0, 832, null);
                return;
            }
        }
    }

    @Override
    public Object invoke(Object p0) {
        // Both branches behave alike; draw itself branches on mode.
        switch (this.mode) {
            case 0:
                draw((DrawScope) p0);
                return Unit.INSTANCE;
            default:
                draw((DrawScope) p0);
                return Unit.INSTANCE;
        }
    }
}
