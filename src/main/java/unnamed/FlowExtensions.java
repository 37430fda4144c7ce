package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import android.view.InputEvent;
import androidx.compose.ui.platform.InspectorInfo;

public abstract class FlowExtensions {

    public static final InputEvent emptyContext = new InputEvent(EmptyItems.INSTANCE, null);

    /**
     * Builds a composed modifier keyed on target, with no inspector information.
     */
    public static final Modifier withContext(Modifier context, Object target, Function2 callback) {
        InspectorInfo inspectorInfo = InspectorDefaults.NO_INFO;
        return ModifierComposer.composed(context, InspectorDefaults.NO_INFO, new SingleKeyBlock(target, callback));
    }

    /**
     * Same as withContext but keyed on both target and arg.
     */
    public static final Modifier withContextAndArg(Modifier context, Object target, Object arg, Function2 callback) {
        InspectorInfo inspectorInfo = InspectorDefaults.NO_INFO;
        return ModifierComposer.composed(context, InspectorDefaults.NO_INFO, new KeyedBlock(target, arg, callback, 3));
    }

}
