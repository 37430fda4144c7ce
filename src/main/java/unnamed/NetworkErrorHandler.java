/*
 * Handles a failed envelope send: it logs the error together with the given class through the
 * transport options' logger, then records the envelope batch as lost with reason NETWORK_ERROR in
 * the client report recorder.
 */
package unnamed;

import io.sentry.EnvelopeSender;

public final class NetworkErrorHandler implements ErrorHook {
    public final EnvelopeSender owner;
    public final EnvelopeBatch reporter;

    @Override
    public final void onError(Object error, Class clazz) {
        EnvelopeSender owner = this.owner;
        EnvelopeBatch reporter = this.reporter;

        CollectionArrays.logTypeMismatch(clazz, error, owner.transport.options.getLogger());
        owner.transport.options.getClientReportRecorder().recordLoss(DropReason.NETWORK_ERROR, reporter);
    }

    public NetworkErrorHandler(EnvelopeSender owner, EnvelopeBatch reporter) {
        this.owner = owner;
        this.reporter = reporter;
    }
}
