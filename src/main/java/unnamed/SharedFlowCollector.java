/*
 * Acts as the bring-into-view parent for Compose modifiers below it and brings a child's area into
 * view in a coroutine. collectValue runs PageLoadCoroutine through CoroutineUtils.runScoped.
 * emitAndSuspend keeps the latest request in currentValue and runs EmitCoroutine with the original
 * rect and one converted by the responder in context.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewKt;
import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.foundation.relocation.BringIntoViewResponder;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalProvider;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SharedFlowCollector extends ScopedBase implements ModifierLocalProvider, CollectorParent, BringIntoViewParent
{
	public BringIntoViewResponder context;
	public KeyValuePair flowValue;
	public KeyValuePair currentValue;

	public SharedFlowCollector(final CoroutineScope parent)
	{
		super(parent);
	}

	@Override
	public final Object collectValue(final Rect key, final LayoutCoordinates value, final Continuation2 continuation)
	{
		final Object result = CoroutineUtils.runScoped(new PageLoadCoroutine(this, value, key, null), continuation);
		// A suspended run is passed up as COROUTINE_SUSPENDED; any other completion is reported as
		// Unit.
		if (result == SuspendState.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * As the bring-into-view parent its children find (it provides itself under that key): the
	 * child's area, when it has one, is brought into view as collectValue does.
	 */
	@Override
	public final Object bringChildIntoView(final LayoutCoordinates child, final Function0 bounds, final Continuation continuation)
	{
		final Rect rect = (Rect) bounds.invoke();
		if (rect == null) {
			return Unit.INSTANCE;
		}
		return collectValue(rect, child, Continuation2.of(continuation));
	}

	public static final Object emitAndSuspend( final SharedFlowCollector collector,
			final KeyValuePair kvp,
			final LayoutCoordinates valueProvider,
			final Continuation2 continuation )
	{
		// The pair is stored as currentValue before its Rect key is converted to parent
		// coordinates; context must be non-null by the time this runs.
		collector.currentValue = kvp;
		Rect converter = (Rect) kvp.key;
		BringIntoViewResponder context = collector.context;
		if ( context == null ) {
			context = null;
		}

		final Rect converter2 = context.calculateRectForParent( converter );
		final Object result = CoroutineUtils.runScoped( new EmitCoroutine( collector, converter2, valueProvider, converter, null ), continuation );
		if ( result != SuspendState.COROUTINE_SUSPENDED )
		{
			return Unit.INSTANCE;
		}
		return result;
	}

	@Override
	public final ProvidableModifierLocal getKey()
	{
		// Provides this object under the bring-into-view parent key, so the children that read it
		// reach bringChildIntoView here.
		return BringIntoViewKt.getModifierLocalBringIntoViewParent();
	}

	@Override
	public final Object getValue()
	{
		return this;
	}
}
