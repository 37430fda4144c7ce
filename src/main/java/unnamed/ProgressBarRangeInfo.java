/*
 * Value object pairing a ProgressRange with a step count, where the current value is fixed at 0.0
 * and steps is always 0, so two instances can differ only in their range.
 */
package unnamed;

import java.util.Objects;

public final class ProgressBarRangeInfo
{
    public static final DisplayHelper Companion = new DisplayHelper();
    
    public static final ProgressBarRangeInfo Default;
    
    public final ProgressRange range;
    public final int steps;
    
    static {
        // Default wraps a newly constructed ProgressRange.
        Default = new ProgressBarRangeInfo(new ProgressRange());
    }
    
    public ProgressBarRangeInfo(final ProgressRange range) {
        this.range = range;
        this.steps = 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressBarRangeInfo)) {
            return false;
        }
        final ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo)o;
        Objects.requireNonNull(progressBarRangeInfo);
        return CoroutineUtils.areEqual(this.range, progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps;
    }
    
    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so with steps at 0 the hash reduces to range.hashCode() * 31;
        // a null range makes this throw.
        return (Float.hashCode(0.0f) * 31 + this.range.hashCode()) * 31 + this.steps;
    }
    
    @Override
    public final String toString() {
        // The current value printed is the constant 0.0, matching the fixed term in hashCode.
        final StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(0.0f);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return StringBuilders.appendAndBuild(sb, this.steps, ')');
    }
}
