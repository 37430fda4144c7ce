/*
 * Turns integer DRM outcome codes into status tokens and passes each token to a callback. Each of
 * the three report methods picks a KeyedSpec singleton from its code and wraps it in a
 * TokenHolder. It then calls drmClient.ensureReady() and after that callback.report(...). The
 * failure path and the non-session path of reportStatus first log a decoded message with a "[DRM]"
 * prefix. Any exception thrown while logging is swallowed, so logging cannot stop the report.
 */
package unnamed;

public final class DrmEventReporter {
    public final Callback callback;
    public final DrmClient drmClient;


    /**
     * Codes 0, 1 and 2 map to none, retry and ok. Any other code, negatives included, falls to the
     * default tag.
     */
    public final void reportError(int code) {
        KeyedSpec result;
        switch (code) {
            case 0:
                result = StatusNone.INSTANCE;
                break;
            case 1:
                result = StatusRetry.INSTANCE;
                break;
            case 2:
                result = StatusOk.INSTANCE;
                break;
            default:
                result = DefaultTagSingleton.INSTANCE;
                break;
        }
        // The client is readied before the callback is told, in the same order in all three report
        // methods.
        drmClient.ensureReady();
        callback.report(new TokenHolder(result));
    }

    public final void reportFailure(int code) {
        String msg = StringDecoder.decode(-51572701551793L);
        try {
            Tracing.log("[DRM] " + msg);
        } catch (Exception ignored) { /* logging errors are ignored */ }

        KeyedSpec status;
        // Only codes 0, 1, 3, 4 and 5 count as ok. For example, code 2 reports
        // DefaultTagSingleton, as does any other unlisted code.
        if (code == 0 || code == 1 || code == 3 || code == 4 || code == 5) {
            status = StatusOk.INSTANCE;
        } else {
            status = DefaultTagSingleton.INSTANCE;
        }
        drmClient.ensureReady();
        callback.report(new TokenHolder(status));
    }

    public final void reportStatus(int state, DrmInfo session) {
        TokenHolder result;
        KeyedSpec status;
        // Only state 2 with a session reports the session's request and session ids. State 2 with
        // a null session falls through to the switch below and reports ok.
        if (state == 2 && session != null) {
            DrmState drmState = DrmState.INSTANCE;
            String sessionId = session.sessionId;
            result = new TokenHolder(session.requestId, sessionId);
        } else {
            String msg = StringDecoder.decode(-51439557565617L);
            try {
                Tracing.log("[DRM] " + msg);
            } catch (Exception ignored) { /* logging errors are ignored */ }

            switch (state) {
                case 0:
                    status = StatusOk.INSTANCE;
                    break;
                case 1:
                    status = StatusRetry.INSTANCE;
                    break;
                case 2:
                    status = StatusOk.INSTANCE;
                    break;
                default:
                    status = DefaultTagSingleton.INSTANCE;
                    break;
            }
            result = new TokenHolder(status);
        }
        drmClient.ensureReady();
        callback.report(result);
    }


    public DrmEventReporter(DrmClient drmClient, Callback callback) {
        this.drmClient = drmClient;
        this.callback = callback;
    }
}
