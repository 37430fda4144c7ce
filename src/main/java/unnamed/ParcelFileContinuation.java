/*
 * Continuation state for DiagnosticLogWriter.writeDebugFile. It keeps the descriptor, path and
 * pending writer across a suspension, along with the resume result and the label.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelFileContinuation extends AbstractContinuation {
    public ParcelFileDescriptor descriptor;
    public DiagnosticLogWriter pendingSource;
    public String path;
    public Object result;
    public int label;
    public final DiagnosticLogWriter source;

    // Stores the resumed result and re-enters the writer with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells writeDebugFile it is being re-entered with this
        // continuation, which is why it gets null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.source.writeDebugFile(null, null, this);
    }

    public ParcelFileContinuation(DiagnosticLogWriter source, Continuation2 continuation) {
        super(continuation);
        this.source = source;
    }
}
