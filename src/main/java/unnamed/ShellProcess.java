/*
 * Wraps a started process and vets it before use. The constructor runs shellCheck on
 * ContextBase.executor and waits at most 20 seconds, then stores its 0 or 1 in refCount or closes
 * the process and throws IOException. After that, copyTo gives tasks exclusive use of the streams.
 * isAlive turns a process found exited into a closed shell, and an I/O failure inside a task
 * closes the shell too. refCount is volatile so every thread sees close's DEAD at once.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One running shell process made by RootShell (libsu's ShellImpl). On creation it checks that the
 * process is a shell ("echo SHELL_TEST") and whether it runs as root ("id" answering uid=0);
 * refCount then holds the shell's state: -1 dead, 0 a plain shell, 1 a root shell. Tasks
 * (copyTo) get the shell's stdin and stdout, one at a time.
 */
public final class ShellProcess extends ContextBase {
    public static final int DEAD = -1;
    public static final int NON_ROOT = 0;
    public static final int ROOT = 1;

    public volatile int refCount = DEAD;
    public final Process process;
    public final OutputStream stdin;
    public final InputStream stdout;
    public final InputStream stderr;

    public ShellProcess(RootShell builder, Process process) throws IOException {
        this.process = process;
        // stdin is what this code writes to the process; stdout and stderr are what it prints.
        // close() shuts all three.
        this.stdin = process.getOutputStream();
        this.stdout = process.getInputStream();
        this.stderr = process.getErrorStream();
        // The check may hang on a process that is not a shell, so it runs with a timeout.
        FutureTask<Integer> check = new FutureTask<>(this::shellCheck);
        ContextBase.executor.execute(check);
        try {
            // get blocks the creating thread. On success refCount becomes NON_ROOT or ROOT, never
            // DEAD.
            this.refCount = check.get(20, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // The process is closed before rethrowing, so a failed check leaves no child process
            // running.
            close();
            Throwable cause = e.getCause();
            // An IOException from shellCheck is rethrown as is; any other cause is wrapped.
            throw cause instanceof IOException ? (IOException) cause : new IOException("Shell check failed", cause);
        } catch (InterruptedException | TimeoutException e) {
            close();
            throw new IOException("Shell check timed out or was interrupted", e);
        }
    }

    public final Integer shellCheck() throws IOException {
        // A process that has already exited cannot be a shell, so it fails before anything is
        // written to its pipe.
        if (!isRunning()) {
            throw new IOException("Created process has terminated");
        }
        // The reader may buffer output past the line it returns. Both answers are read through
        // this one reader so nothing buffered is lost between them.
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.stdout, StandardCharsets.UTF_8));
        this.stdin.write("echo SHELL_TEST\n".getBytes(StandardCharsets.UTF_8));
        this.stdin.flush();
        String line = reader.readLine();
        // A null line (end of stream), an empty line or one without the marker means the process
        // did not run echo.
        if (TextUtils.isEmpty(line) || !line.contains("SHELL_TEST")) {
            throw new IOException("Created process is not a shell");
        }
        int state = NON_ROOT;
        // For root, id prints a line such as uid=0(root) gid=0(root); any other uid, or no line at
        // all, leaves NON_ROOT.
        this.stdin.write("id\n".getBytes(StandardCharsets.UTF_8));
        this.stdin.flush();
        line = reader.readLine();
        if (!TextUtils.isEmpty(line) && line.contains("uid=0")) {
            state = ROOT;
            // The root status is shared across threads, so it is written under the ShellUtils
            // class lock; this code only ever sets it to 1.
            synchronized (ShellUtils.class) {
                ShellUtils.status = 1;
            }
        }
        return state;
    }

    public final boolean isRunning() {
        try {
            // exitValue throws IllegalThreadStateException while the process runs, so getting a
            // value back means it has exited.
            this.process.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /** False once the shell is closed or its process has ended. */
    public final boolean isAlive() {
        // A negative refCount is DEAD, set by close().
        if (this.refCount < 0) {
            return false;
        }
        if (!isRunning()) {
            // A process found exited is closed at once, so later calls take the cheap refCount
            // path.
            close();
            return false;
        }
        return true;
    }

    /** Runs task on the shell's stdin and stdout; a dead shell or an I/O failure throws ShellException. */
    @Override
    public final synchronized void copyTo(StreamCopier task) {
        // The method is synchronized so tasks run one at a time; interleaved writes and reads
        // would mix commands with each other's output.
        if (!isAlive()) {
            throw new ShellException();
        }
        try {
            // The task writes commands to stdin and reads replies from stdout; stderr is not
            // handed to it.
            task.copy(this.stdin, this.stdout);
        } catch (IOException e) {
            // After an I/O error the stream positions are unknown, so the shell is closed rather
            // than reused.
            close();
            throw new ShellException(e);
        }
    }

    @Override
    public final int count() {
        // Returns the shell's state rather than a count: -1, 0 or 1.
        return this.refCount;
    }

    @Override
    public final void close() {
        // DEAD is set first, so isAlive already fails for other threads while the streams are
        // closing.
        this.refCount = DEAD;
        try {
            // Each stream is closed on its own, so a failure on one still closes the rest, and a
            // second close does no harm.
            this.stdin.close();
        } catch (IOException ignored) {
        }
        try {
            this.stdout.close();
        } catch (IOException ignored) {
        }
        try {
            this.stderr.close();
        } catch (IOException ignored) {
        }
        this.process.destroy();
    }
}
