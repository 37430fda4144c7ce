package unnamed;

import kotlin.Unit;

public final class SharedFlowCollector extends ParentDelegate implements KeyedProvider, CollectorParent
{
	public ParentHolder context;
	public KeyValuePair flowValue;
	public KeyValuePair currentValue;

	public SharedFlowCollector(final CollectorParent parent)
	{
		super(parent);
	}

	@Override
	public final Object collectValue(final Converter key, final ValueProvider value, final Continuation2 continuation)
	{
		final Object result = CoroutineUtils.runScoped(new PageLoadCoroutine(this, value, key, null), continuation);
		if (result == SuspendState.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Records the pair as currentValue before launching the coroutine, so the value is visible
	 * while it runs.
	 */
	public static final Object emitAndSuspend( final SharedFlowCollector collector,
			final KeyValuePair kvp,
			final ValueProvider valueProvider,
			final Continuation2 continuation )
	{
		collector.currentValue = kvp;
		Converter converter = (Converter) kvp.key;
		ParentHolder context = collector.context;
		// A null context stays null and makes the cast call below throw a NullPointerException.
		if ( context == null ) {
			context = null;
		}

		final Converter converter2 = ((ParentNode) context).transform( converter );
		// Returns the suspend marker unchanged so the caller suspends; otherwise returns the
		// completed unit value.
		final Object result = CoroutineUtils.runScoped( new EmitCoroutine( collector, converter2, valueProvider, converter, null ), continuation );
		if ( result != SuspendState.COROUTINE_SUSPENDED )
		{
			return Unit.INSTANCE;
		}
		return result;
	}

	@Override
	public final ProvidedKey getKey()
	{
		return ProvidedKeys.KEY;
	}

	@Override
	public final Object getValue()
	{
		// The collector is its own provided value under ProvidedKeys.KEY.
		return this;
	}
}
