package unnamed

import kotlin.Unit
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DebounceTransform(
    @JvmField val timeoutMapper: Invokable1,
    @JvmField val downstream: Flow2,
    completion: Continuation2?,
) : SuspendLambdaBase(3, completion), Invokable3 {

    @JvmField var timeout: LongBox? = null
    @JvmField var lastValue: ObjectBox? = null

    // Holds the scope until the first resume, then the collector.
    @JvmField var scope: Any? = null

    // Holds the collector until the first resume, then the upstream channel.
    @JvmField var upstream: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val collector: ValueCollector
        val channel: ValueChannel
        val pending: ObjectBox
        var timeoutBox: LongBox? = null
        var justEmitted: Boolean
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pending = this.lastValue!!
                channel = this.upstream as ValueChannel
                collector = this.scope as ValueCollector
                KtSupport.throwOnFailure(result)
                justEmitted = false
            } else {
                timeoutBox = this.timeout
                pending = this.lastValue!!
                channel = this.upstream as ValueChannel
                collector = this.scope as ValueCollector
                KtSupport.throwOnFailure(result)
                // Resuming after a direct emit sets justEmitted, so the loop clears the value it
                // just sent before it waits again.
                justEmitted = true
            }
        } else {
            KtSupport.throwOnFailure(result)
            val coroutineScope = this.scope as Scope?
            collector = this.upstream as ValueCollector
            val producer = SourceForwarder(downstream, null)
            // The channel is produced in the caller's scope from a SourceForwarder over
            // downstream. pending starts empty, so the first pass registers only the receive
            // clause.
            channel = FlowInternals.produceDefault(coroutineScope, EmptyContext.INSTANCE, 0, OverflowPolicy.SUSPEND, 1, null, producer)
            pending = ObjectBox()
            justEmitted = false
        }
        while (true) {
            if (justEmitted) {
                pending.value = null
            } else {
                var value = pending.value
                // DONE in the box ends the whole transform with Unit. Otherwise null means nothing
                // is pending, and FlowInternals.NULL stands for a real null value, which is
                // unwrapped before mapping and before emitting.
                if (value === FlowInternals.DONE) {
                    return Unit
                }
                timeoutBox = LongBox()
                if (value != null) {
                    val nullSymbol = FlowInternals.NULL
                    if (value === nullSymbol) {
                        value = null
                    }
                    // Example: a mapper that returns 300 makes the select below wait up to 300 ms
                    // for a newer element, a return of 0 emits immediately, and a negative return
                    // throws.
                    val millis = (timeoutMapper.invoke(value) as Number).toLong()
                    timeoutBox.value = millis
                    if (millis < 0L) {
                        throw IllegalArgumentException("Debounce timeout should not be negative")
                    }
                    if (millis == 0L) {
                        var emitted = pending.value
                        if (emitted === nullSymbol) {
                            emitted = null
                        }
                        // Every loop variable is saved into a field before emit, because emit may
                        // suspend and the label 1 resume path reads them back.
                        this.scope = collector
                        this.upstream = channel
                        this.lastValue = pending
                        this.timeout = timeoutBox
                        this.label = 1
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                        justEmitted = true
                        continue
                    }
                }
            }
            this.scope = collector
            this.upstream = channel
            this.lastValue = pending
            this.timeout = timeoutBox
            this.label = 2
            val select = Selection(this)
            try {
                if (pending.value != null) {
                    select.onTimeout(timeoutBox!!.value, TimeoutEmitter(collector, pending, null))
                }
                channel.onReceiveCatching().register(select, ReceiveHandler(pending, collector, null))
            } catch (e: Throwable) {
                // If registration throws while the select can still be decided, the failure
                // completes the select. Otherwise a non-cancellation error goes to the context's
                // handler, unless it is already the recorded completion cause.
                if (select.trySelect()) {
                    select.resumeWith(FailureResult(e))
                } else if (e !is CancellationException) {
                    val current = select.getResult()
                    if (current !is ExceptionalCompletion || current.cause !== e) {
                        StdHelpers.handleCoroutineException(select.getContext(), e)
                    }
                }
            }
            if (select.getResult() === suspended) {
                return suspended
            }
            justEmitted = false
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val coroutineScope = p1 as Scope?
        val collector = p2 as ValueCollector?
        val completion = Continuation2.of(p3)
        val lambda = DebounceTransform(timeoutMapper, downstream, completion)
        lambda.scope = coroutineScope
        lambda.upstream = collector
        return lambda.invokeSuspend(Unit)
    }
}
