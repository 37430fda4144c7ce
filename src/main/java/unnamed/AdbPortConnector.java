package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class AdbPortConnector extends SuspendLambdaBase implements Function2 {
    /**
     * Holds the CoroutineScope passed to create(); invokeSuspend casts it back before doing any
     * work.
     */
    public Object result;
    public final PortManager portManager;
    public final String host;

    public AdbPortConnector(PortManager portManager, String str, Continuation2 continuation) {
        super(2, continuation);
        this.portManager = portManager;
        this.host = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        AdbPortConnector adbPortConnector = new AdbPortConnector(this.portManager, this.host, continuation);
        adbPortConnector.result = obj;
        return adbPortConnector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create() and runs it at once.
        return ((AdbPortConnector) create((CoroutineScope) obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        PortManager portManager = this.portManager;
        String str = this.host;
        try {
            kotlin.Result.Companion companion = ResultBox.INSTANCE;
            // A null port value throws IllegalStateException here, and the outer catch turns it
            // into a failure ResultBox, so callers never see the exception itself.
            Integer num = (Integer) portManager.portState.getValue();
            if (num == null) {
                throw new IllegalStateException("Missing port".toString());
            }
            int intValue = num.intValue();
            AdbKeyPair record = portManager.getRecord();
            moe.shizuku.manager.adb.I i = new moe.shizuku.manager.adb.I(intValue, str, record);
            // Starts false, so an AdbConnectionException from D() reports false instead of failing
            // the whole result.
            boolean z = false;
            try {
                z = i.D();
            } catch (AdbConnectionException e) {
                // a failed connection leaves the result false
            } catch (Throwable th) {
                // Any other error closes i first, then rethrows to the outer catch, which turns it
                // into a failure result.
                try {
                    throw th;
                } finally {
                    AnimationUtils.closeFinally(i, th);
                }
            }
            // Reached after D() returns or after an AdbConnectionException; closes i with no
            // pending error.
            AnimationUtils.closeFinally(i, null);
            failure = Boolean.valueOf(z);
        } catch (Throwable th3) {
            kotlin.Result.Companion companion = ResultBox.INSTANCE;
            failure = kotlin.ResultKt.createFailure(th3);
        }
        return new ResultBox(failure);
    }
}
