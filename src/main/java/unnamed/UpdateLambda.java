/*
 * Captures every argument of one ComposableFunctions.render call so the call can be replayed later
 * with a new Composer. Each invoke reruns render with the stored values and the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda extends TaggedValue implements Function2 {
    public final Function2 content;
    public final Function0 primaryState;
    public final Modifier secondaryState;
    public final Function2 onStart;
    public final Function2 onEnd;
    public final boolean enabled;
    public final ComposeStateF extraState;
    public final ComposeStyle style;
    public final ComposeConfig config;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer colorSelection = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is read as an int only to be discarded; render gets the stored
        // values, with the lowest bit of changed set and defaults unchanged.
        ComposableFunctions.render(this.content, this.primaryState, this.secondaryState, this.onStart, this.onEnd, this.enabled, this.extraState, this.style, this.config, colorSelection, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Every value is stored as given, with no checks.
     */
    public UpdateLambda(Function2 content, Function0 primaryState, Modifier secondaryState, Function2 onStart, Function2 onEnd, boolean enabled, ComposeStateF extraState, ComposeStyle style, ComposeConfig config, int changed, int defaults) {
        super(2);
        this.content = content;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.enabled = enabled;
        this.extraState = extraState;
        this.style = style;
        this.config = config;
        this.changed = changed;
        this.defaults = defaults;
    }
}
