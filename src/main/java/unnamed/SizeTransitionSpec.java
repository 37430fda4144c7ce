/*
 * Animates a size inside a Compose composition. A remembered event log is filled by a collector
 * launched on the given source. A target size comes from the visibility flag and the latest logged
 * event. A remembered animatable, seeded with the first target, is driven toward each new target
 * by an effect keyed on that target, and its frame clock is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.util.EventLog;

public final class SizeTransitionSpec {
    public final float compactSize;
    public final float defaultSize;
    public final float expandedSize;
    public final float hiddenSize;
    public final float mediumSize;

    public SizeTransitionSpec(float defaultSize, float compactSize, float expandedSize, float mediumSize, float hiddenSize) {
        this.defaultSize = defaultSize;
        this.compactSize = compactSize;
        this.expandedSize = expandedSize;
        this.mediumSize = mediumSize;
        this.hiddenSize = hiddenSize;
    }

    public final StateWrapper animateSize(boolean visible, EventSource source, Composer colorSelection, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) colorSelection;
        Object slot = ComposerGroups.startGroupsAndNextSlot(composerImpl, 501711299, -492369756);
        Object empty = Composer.Companion.getEmpty();
        // The empty marker means nothing is remembered yet, so a new log is created and stored.
        // Later compositions reuse it, so events collected earlier still count.
        if (slot == empty) {
            slot = new EventLog();
            composerImpl.updateValue(slot);
        }
        composerImpl.endReplaceableGroup();
        EventLog events = (EventLog) slot;
        CollectionArrays.launchEffect(source, new EventCollector(source, events, null), composerImpl);
        LoggedEvent latestEvent = (LoggedEvent) EventLogs.latest(events);
        // Target size depends on visibility and the most recent event
        float target;
        // Hidden wins over any event. For example, visible with a latest MediumEvent gives
        // mediumSize, and visible with no matching event gives defaultSize.
        if (!visible) {
            target = this.hiddenSize;
        } else if (latestEvent instanceof LongWrapper) {
            target = this.compactSize;
        } else if (latestEvent instanceof MediumEvent) {
            target = this.mediumSize;
        } else if (latestEvent instanceof EmptyMarker3) {
            target = this.expandedSize;
        } else {
            target = this.defaultSize;
        }
        composerImpl.startReplaceableGroup(-492369756);
        Object animatableSlot = composerImpl.nextSlot();
        // Created only once, with the first target, so later targets animate the existing value
        // instead of replacing it.
        if (animatableSlot == empty) {
            animatableSlot = new AnimatedVector(new FloatMath(target), VectorConverters.floatMath, null);
            composerImpl.updateValue(animatableSlot);
        }
        composerImpl.endReplaceableGroup();
        AnimatedVector animatable = (AnimatedVector) animatableSlot;
        // The branches use distinct group keys and coroutines; only the visible one also gets this
        // spec and the latest event.
        if (!visible) {
            composerImpl.startReplaceableGroup(-1035125848);
            CollectionArrays.launchEffect(new FloatMath(target), new ScaleEmitCoroutine(animatable, target, null), composerImpl);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-1035125705);
            CollectionArrays.launchEffect(new FloatMath(target), new ScaleTargetCoroutine(animatable, this, target, latestEvent, null), composerImpl);
            composerImpl.endReplaceableGroup();
        }
        AnimatedValue frameClock = animatable.frameClock;
        composerImpl.endReplaceableGroup();
        return frameClock;
    }
}
