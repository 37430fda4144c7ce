/*
 * Coroutine body that calls the native NativeCommonLib.a with the two address flags, port,
 * per-interface flags and listener. It reports the returned status to a PendingResult: Unit for 0,
 * otherwise a FailureBox wrapping an ErrnoException. invoke and create both build a fresh copy
 * carrying the captured arguments.
 */
package unnamed;

import android.system.ErrnoException;

import dev.meldabex.app.core.NativeCommonLib;
import kotlin.jvm.functions.Function2;

public final class NativeMdnsStarter extends SuspendLambdaBase implements Function2 {
    public final boolean ipv4;
    public final boolean ipv6;
    public final int port;
    public final boolean[] interfaces;
    public final MdnsDiscoveryListener listener;
    public final PendingResult resultSink;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        // Each call gets its own instance, bound to the caller's continuation, so captured state
        // isn't shared between runs.
        NativeMdnsStarter starter = new NativeMdnsStarter(this.ipv4, this.ipv6, this.port, this.interfaces, this.listener, this.resultSink, Continuation2.of(continuation));
        Unit unit = Unit.INSTANCE;
        // The body runs immediately. The real outcome travels through resultSink, not through the
        // returned Unit.
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // A zero status means success. Any other status is treated as a negated errno.
        int a = NativeCommonLib.a(this.ipv4, this.ipv6, this.port, this.interfaces, this.listener);
        if (a == 0) {
            this.resultSink.resume(Unit.INSTANCE);
        } else {
            // The status is negated to form the errno. For example, a status of -13 yields an
            // ErrnoException for "mdns" with errno 13.
            ErrnoException error = new ErrnoException("mdns", -a);
            this.resultSink.resume(new FailureBox(error));
        }
        return Unit.INSTANCE;
    }

    public NativeMdnsStarter(boolean bl, boolean bl2, int n, boolean[] bl3, MdnsDiscoveryListener mdnsDiscoveryListener, PendingResult pendingResult, Continuation2 continuation) {
        super(2, continuation);
        this.ipv4 = bl;
        this.ipv6 = bl2;
        this.port = n;
        this.interfaces = bl3;
        this.listener = mdnsDiscoveryListener;
        this.resultSink = pendingResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new NativeMdnsStarter(this.ipv4, this.ipv6, this.port, this.interfaces, this.listener, this.resultSink, completion);
    }
}
