/*
 * Runs each task against a shell stream that opens lazily. The task's writes are buffered, and the
 * first flush or read opens "shell:" plus the buffered text on the ADB connection; reads then come
 * from that stream's input queue. The stream is closed when the task returns or fails. state is
 * volatile and changes once, from 0 to -1, on close, which disconnects the connection; after that
 * copyTo refuses to run.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ADB backend's shell (ServerSessionRunner): adbd's shell service on the app's ADB connection.
 * Each task gets its own "shell:" stream: what the task writes is the command, which runs once the
 * task flushes or starts reading; its output is the task's input, ending when the command ends.
 * An ADB shell runs as the shell user, not root (count 0); closed, it is dead (-1).
 */
public final class ServerSession extends ContextBase {
    public final Context context;
    public final CoroutineScope scope;
    public final AdbClient connection;
    public volatile int state = 0;

    public ServerSession(Context context, CoroutineScope scope, AdbClient connection) {
        this.context = context;
        this.scope = scope;
        this.connection = connection;
    }

    /** Runs task on a new shell stream; a closed session or an I/O failure throws ShellException. */
    @Override
    public final void copyTo(StreamCopier task) {
        // Checked before any stream is made, so a closed session fails without touching the
        // connection.
        if (state < 0) {
            throw new ShellException();
        }
        CommandStreams streams = new CommandStreams();
        try {
            task.copy(streams.stdin, streams.stdout);
        } catch (IOException e) {
            // I/O failures of the task or of opening the stream become ShellException with the
            // cause kept.
            throw new ShellException(e);
        } finally {
            // Runs on success and failure alike, so an opened stream is closed when its task ends.
            streams.close();
        }
    }

    @Override
    public final int count() {
        return state;
    }

    @Override
    public final void close() {
        // Only the first close disconnects; a later call sees -1 and does nothing.
        if (state >= 0) {
            state = -1;
            connection.disconnect();
        }
    }

    /** A task's stdin (the command, collected) and stdout (the output of the stream it opens). */
    private final class CommandStreams {
        final BufferSink command = new BufferSink();
        ResourceHandle stream;
        InputStream output;

        final OutputStream stdin = new OutputStream() {
            @Override
            public void write(int b) {
                command.appendByte(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                command.appendBytes(b, off, len);
            }

            @Override
            public void flush() throws IOException {
                // Flush opens the stream. Later flushes return the stream already open and send
                // nothing more.
                open();
            }
        };

        final InputStream stdout = new InputStream() {
            @Override
            public int read() throws IOException {
                return open().read();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return open().read(b, off, len);
            }
        };

        InputStream open() throws IOException {
            // Opens once; every later read or flush reuses this stream.
            if (stream == null) {
                try {
                    stream = ((AdbSocketConnection) connection).openStream("shell:" + command.readString());
                } catch (RuntimeException e) {
                    // Runtime exceptions pass through unchanged. Checked ones are wrapped in
                    // IOException, which copyTo turns into ShellException.
                    throw e;
                } catch (Exception e) {
                    throw new IOException(e);
                }
                output = stream.inputQueue.inputStream();
            }
            return output;
        }

        void close() {
            if (stream != null) {
                stream.close();
            }
        }
    }
}
