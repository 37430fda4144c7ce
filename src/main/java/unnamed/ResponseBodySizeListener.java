/*
 * Forwards a response body size, passed as any Number, to the event sink under the key
 * response_body_size. invoke unboxes it to a long and returns Unit. Both variants take the same
 * path.
 */
package unnamed;

public final class ResponseBodySizeListener extends TaggedValue implements EventChannel {

	public final int variant;

	public final LogEvent eventSink;

	public ResponseBodySizeListener(final LogEvent instantDeliveryEventSink, final int variant) {
		super(1);
		this.variant = variant;
		eventSink = instantDeliveryEventSink;
	}

	/** Sets the key `response_body_size` to the given bytes value. */
	public final void reportBodySize(final long bytes) {
		switch (variant) {
			case 0:
				eventSink.setEventData("response_body_size", bytes);
				return;
			default:
				eventSink.setEventData("response_body_size", bytes);
				return;
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (variant) {
			case 0:
				// An argument that is not a Number fails the cast with ClassCastException.
				reportBodySize(((Number) obj).longValue());
				return Unit.INSTANCE;
			default:
				reportBodySize(((Number) obj).longValue());
				return Unit.INSTANCE;
		}
	}
}
