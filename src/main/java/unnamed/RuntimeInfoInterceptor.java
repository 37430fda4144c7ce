/*
 * Event processor that fills an event's runtime context from JVM system properties. The properties
 * are read once, at construction. Both error events and transactions pass through fillRuntimeInfo,
 * which creates the context if needed and writes only when it holds neither a name nor a version.
 */
package unnamed;

public final class RuntimeInfoInterceptor implements EventHook {
    public final String javaVersion;
    public final String javaVendor;

    public RuntimeInfoInterceptor() {
        // Either value can be null when the property is unset.
        String property = System.getProperty("java.version");
        String property2 = System.getProperty("java.vendor");
        this.javaVersion = property;
        this.javaVendor = property2;
    }

    public final BaseEvent fillRuntimeInfo(BaseEvent event) {
        // Adds an empty runtime context when none is present.
        if (event.contexts.getContext("runtime", RuntimeContext.class) == null) {
            event.contexts.setRuntime(new RuntimeContext());
        }
        RuntimeContext runtime = (RuntimeContext) event.contexts.getContext("runtime", RuntimeContext.class);
        // Only an untouched context is filled: a runtime that already has a name or a version
        // keeps both unchanged. The name receives the vendor string.
        if (!(runtime == null || runtime.name != null || runtime.version != null)) {
            runtime.name = this.javaVendor;
            runtime.version = this.javaVersion;
        }
        return event;
    }

    @Override
    public final ReportEvent processEvent(ReportEvent event, EventHint hint) {
        fillRuntimeInfo(event);
        return event;
    }

    @Override
    public final TransactionEvent processTransaction(TransactionEvent transaction, EventHint hint) {
        fillRuntimeInfo(transaction);
        return transaction;
    }
}
