/*
 * Bundles several small tasks into one class and picks one by the state field. State 0 is reached
 * through invoke and measures text for a boring single-line layout; in that state index holds a
 * text-direction code, input holds the text and payload holds the paint. States 1 and 2 launch
 * coroutines through RangeMath.launch: one emits index to a navigator's event flow, the other runs
 * a VoteCoroutine. Any other state, which the Http2Connection constructor sets as 3, cancels an
 * HTTP/2 stream and removes its id from the connection's pushed-stream set. invoke simply routes
 * states 1, 2 and higher to runWork and returns Unit.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.compose.ui.text.android.TextLayoutKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class LayoutWorker extends TaggedValue implements Function0 {
    // Selects which of the bundled tasks this instance performs
    public final int state;
    public final int index;
    public final Object input;
    public final Object payload;

    /**
     * Sets state 3. runWork's default branch then sends a CANCEL reset for streamId on this
     * connection, and blockHeaders is stored without being read by this class.
     */
    public LayoutWorker(Http2Connection stream, int streamId, List blockHeaders) {
        super(0);
        state = 3;
        this.input = stream;
        this.index = streamId;
        this.payload = blockHeaders;
    }

    public LayoutWorker(int code, CharSequence text, TextPaint paint) {
        // Sets mode 0, so invoke performs the boring-layout measurement with code as the
        // text-direction code.
        this(text, paint, code, 0);
    }

    public LayoutWorker(Object receiver, Object paint, int code, int mode) {
        super(0);
        this.state = mode;
        this.input = receiver;
        this.payload = paint;
        this.index = code;
    }

    /** The connection's private set of pushed stream ids (okhttp keeps it to itself). */
    private static java.util.Set pushRequests(Http2Connection connection) {
        try {
            // Reads the field by its exact name through reflection. If the field is missing or
            // inaccessible, the ReflectiveOperationException is rethrown as IllegalStateException.
            java.lang.reflect.Field field = Http2Connection.class.getDeclaredField("currentPushRequests");
            field.setAccessible(true);
            return (java.util.Set) field.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void runWork() {
        switch (this.state) {
            case 1: {
                CoroutineScope host = (CoroutineScope) this.input;
                ColorNavigator themeBase = (ColorNavigator) this.payload;
                int part = this.index;
                // Emits the part index to the navigator's event flow (IndexedEmitCoroutine's body).
                RangeMath.launch(host, null, 0, (Function2) (scope, continuation) -> themeBase.lastEvent.emit(part, (Continuation) continuation), 3);
                break;
            }
            case 2: {
                ScreenStateHolder a = (ScreenStateHolder) this.input;
                ProfileSchemePair src = (ProfileSchemePair) this.payload;
                int idx = this.index;
                Objects.requireNonNull(a);
                RangeMath.launch(CollectionArrays.scopeOf(a), null, 0, new VoteCoroutine(src, a, idx), 3);
                break;
            }
            default: {
                Objects.requireNonNull((Http2Connection) this.input);
                Http2Connection stream = (Http2Connection) this.input;
                int id = this.index;
                try {
                    stream.getWriter().rstStream(id, ErrorCode.CANCEL);
                    // Holds the connection's own monitor while removing from the shared set. If
                    // rstStream throws an IOException, this removal is skipped because it sits
                    // inside the same try.
                    synchronized (stream) {
                        pushRequests(stream).remove(id);
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                // The heuristic is chosen from index. For example, when it reports text of length
                // 12 as right-to-left over 0..12, isBoring is never called and null is returned.
                // Otherwise the result is BoringLayout's metrics, or null if it finds the text not
                // boring.
                TextDirectionHeuristic heuristic = TextLayoutKt.getTextDirectionHeuristic(this.index);
                CharSequence text = (CharSequence) this.input;
                TextPaint ph = (TextPaint) this.payload;
                BoringLayout.Metrics boring = null;
                int end = text.length();
                // Right-to-left text is never measured as a boring layout
                if (!heuristic.isRtl(text, 0, end)) {
                    boring = BoringLayout.isBoring(text, ph, null);
                }
                return boring;
            }
            case 1: {
                this.runWork();
                return Unit.INSTANCE;
            }
            case 2: {
                this.runWork();
                return Unit.INSTANCE;
            }
            default: {
                this.runWork();
                return Unit.INSTANCE;
            }
        }
    }
}
