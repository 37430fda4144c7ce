/*
 * Runs as a privileged service that forwards calls to the system overlay manager, settings and
 * system properties, and collects diagnostic report files. Most entry points wrap their work the
 * same way: ThreadDeath and OutOfMemoryError pass through untouched, while any other failure is
 * logged at error priority along with the last ten seconds of logcat from collectRecentLogs, then
 * thrown again as an IllegalStateException that carries the stack trace and those logs. Setup
 * state moves from setOverlayConfig and requestReapply into enableAll, which applies it and then
 * calls commit, which ends the process. Shell commands run through Runtime.exec, and only their
 * standard output is read, as UTF-8 text.
 */
package unnamed;

import android.content.Context;
import android.content.om.IOverlayManager;
import android.content.om.OverlayIdentifier;
import android.content.om.OverlayInfo;
import android.content.om.OverlayManagerTransaction;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.os.UserHandle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.ExceptionsKt;
import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

abstract public class PrivilegedOverlayService extends PrivilegedServiceStub {
    public final Context context;
    public final IOverlayManager overlayManager;
    /**
     * Gates registerCallback and setBootanimProp; when it is false, both return without doing
     * anything.
     */
    public final boolean privileged;

    /**
     * Holds the binder of the most recently registered callback; volatile, so a write made on one
     * thread is visible to readers on other threads.
     */
    public volatile IBinder deathBinder;
    /**
     * Set by requestReapply and checked by enableAll; when no config is stored, it makes enableAll
     * call commitSamsungColors with null.
     */
    public boolean reapplyRequested;
    /**
     * Stored by setOverlayConfig and applied by enableAll; null means there is no transaction and
     * no settings to apply.
     */
    public OverlayTransactionParcel overlayConfig;

    /**
     * In-memory log that is served as the local/priv.log report item.
     */
    public final LogBuffer logWriter;

    public PrivilegedOverlayService(Context context, IOverlayManager overlayManager, boolean privileged) {
        this.context = context;
        this.overlayManager = overlayManager;
        this.privileged = privileged;
        this.logWriter = new LogBuffer();
    }

    // Runs a command and copies its output, line by line, to the stream
    public static final void writeCommandOutput(PrivilegedOverlayService service, OutputStream stream, String command) {
        try {
            Objects.requireNonNull(service);
            // Only the process's standard output is read; anything the command prints to standard
            // error is not copied.
            InputStream inputStream = Runtime.getRuntime().exec(command).getInputStream();
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            BufferedReader reader;
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                reader = new BufferedReader(streamReader, 8192);
            }
            try {
                Iterator iterator = CoroutineUtils.lineSequence(reader).iterator();
                while (iterator.hasNext()) {
                    // Each line gets its own trailing newline, so the stream ends with a newline
                    // even when the command's last line had none.
                    stream.write(StringHelpers.encodeToBytes((String) iterator.next() + "\n"));
                }
            } catch (Throwable e) {
                // closeFinally closes the reader, attaches any close failure to e as a suppressed
                // exception, and then e is thrown again.
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            CloseableKt.closeFinally(reader, null);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions such as IOException leave this method even though it
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Returns the logcat output of the last 10 seconds, or null if it can't be read
    public static final String collectRecentLogs(PrivilegedOverlayService service) {
        Objects.requireNonNull(service);
        String logs = null;
        BufferedReader reader;
        try {
            // The -t option with a timestamp asks logcat for entries since that moment, here ten
            // seconds before now, in brief format.
            String command = "logcat -v brief -t " + LocalDateTime.now().minus(10L, ChronoUnit.SECONDS).format(LogTimeFormat.FORMATTER);
            InputStream inputStream = Runtime.getRuntime().exec(command).getInputStream();
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                reader = new BufferedReader(streamReader, 8192);
            }
        } catch (Exception e) {
            // Any failure starting the process yields null, so callers that concatenate the result
            // print the text null after Logs:.
            return logs;
        }
        String joined;
        try {
            Sequence lines = CoroutineUtils.lineSequence(reader);
            SharedFunctions filter = SharedFunctions.lineFilter;
            // Keeps only the lines that lineFilter accepts and joins them with newlines; a limit
            // of -1 means the output is never truncated.
            joined = SequencesKt.joinToString(new FilteringSequence(lines, true, filter), "\n", "", "", -1, "...", null);
        } catch (Throwable readError) {
            try {
                CloseableKt.closeFinally(reader, readError);
            } catch (Exception closeError) {
                return logs;
            }
            // An Exception while reading gives null; an Error is thrown again after the reader is
            // closed.
            if (readError instanceof Exception) {
                return logs;
            }
            throw rethrow(readError);
        }
        try {
            CloseableKt.closeFinally(reader, null);
            // The leading newline puts the collected logs on their own line after the Logs: label
            // in error messages.
            logs = "\n" + joined;
        } catch (Exception e) {
        }
        return logs;
    }

    @Override
    public final OverlayInfo getOverlayInfo(OverlayIdentifier id, UserHandle user) {
        try {
            // On failure, this method returns whatever failureFallback produces for the exception
            // instead of throwing, so callers may get that value in place of real overlay info.
            EventChannel fallback = SharedFunctions.failureFallback;
            Object overlayInfo;
            try {
                overlayInfo = overlayManager.getOverlayInfoByIdentifier(id, DbUtil.userIdOf(user));
            } catch (Throwable e) {
                // ThreadDeath and OutOfMemoryError propagate unchanged; only other failures are
                // logged with recent logs and sent to the fallback.
                if (e instanceof ThreadDeath || e instanceof OutOfMemoryError) {
                    throw e;
                }
                DbUtil.log("PrivilegedService", 6, "getOverlayInfo" + " failed. Logs: " + collectRecentLogs(this), e);
                overlayInfo = fallback.invoke(e);
            }
            return (OverlayInfo) overlayInfo;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void enableAll() {
        try {
            // Pauses for three seconds before checking for anything to apply.
            Thread.sleep(3000L);
            if (overlayConfig != null || reapplyRequested) {
                try {
                    // Skip if external dynamic-theming package is present
                    context.getPackageManager().getPackageInfo("dev.meldabex.dyntheme", 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    // Reached only when the package is missing; if getPackageInfo succeeds,
                    // nothing is applied and the method goes straight on to commit.
                    OverlayTransactionParcel config = overlayConfig;
                    if (config != null) {
                        OverlayManagerTransaction transaction = config.transaction;
                        // Commit transaction first
                        if (transaction != null) {
                            // If this commit fails, the exception skips the settings loop, so no
                            // settings are written; the outer catch logs the failure and commit
                            // still runs.
                            commitOverlayTransaction(transaction);
                        }

                        // Then write the overlay settings to the secure settings table
                        Map overlays = overlayConfig.overlays;
                        if (overlays != null) {
                            // Each map entry becomes one settings put secure call, using the key
                            // and the value as strings.
                            for (Map.Entry entry : (Set<Map.Entry>) overlays.entrySet()) {
                                setSecureSetting((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                    } else if (reapplyRequested) {
                        // With a reapply requested but no stored config, the wallpaper colors are
                        // applied again with a null color list.
                        commitSamsungColors(null);
                    }
                }
            }
        } catch (Exception e2) {
            try {
                // A failure of the log call itself is swallowed, so commit below is reached on
                // every path.
                DbUtil.log("PrivilegedService", 6, "Binder death recipient failed", e2);
            } catch (Exception ignored) {
            }
        }

        // Runs after success and after caught failures alike, and it exits the process.
        this.commit();
    }

    @Override
    public final void rebootDevice() {
        try {
            SystemCommands.reboot();
            return;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "rebootDevice" + " failed. Logs: " + logs, e);
                // The message embeds the full stack trace and the recent logs, so a caller across
                // the binder can see why the call failed.
                throw new IllegalStateException("rebootDevice failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
            }
            throw e;
        }
    }

    @Override
    public final void setBootanimProp(String propSuffix, String value) {
        try {
            if (privileged) {
                // Android keeps persist. properties across reboots; when the service is not
                // privileged, the call is skipped and the method still returns normally.
                SystemProperties.set("persist.bootanim." + propSuffix, value);
            }
            return;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "setBootanimProp" + " failed. Logs: " + logs, e);
                throw new IllegalStateException("setBootanimProp failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
            }
            throw e;
        }
    }

    @Override
    public final void commitOverlayTransaction(OverlayManagerTransaction transaction) {
        try {
            try {
                overlayManager.commit(transaction);
                return;
            } catch (Throwable e) {
                if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                    String logs = collectRecentLogs(this);
                    DbUtil.log("PrivilegedService", 6, "commitOverlayTransaction" + " failed. Logs: " + logs, e);
                    throw new IllegalStateException("commitOverlayTransaction failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void commitSamsungColors(int[] wallpaperValue) {
        try {
            // A null array passes a null list through; otherwise the int array is viewed as a List
            // of Integer.
            List colors = wallpaperValue != null ? ArraysKt.asList(wallpaperValue) : null;
            applyWallpaperColors(overlayManager, colors, 5, 13);
            return;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "commitSamsungColors" + " failed. Logs: " + logs, e);
                throw new IllegalStateException("commitSamsungColors failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
            }
            throw e;
        }
    }

    @Override
    public final void writeReportFile(String item, ParcelFileDescriptor fd) {
        try {
            Throwable failure;
            attempt: {
                ParcelFileDescriptor.AutoCloseOutputStream stream;
                try {
                    // AutoCloseOutputStream closes fd when the stream is closed, so from here on
                    // the descriptor is released through the stream.
                    stream = new ParcelFileDescriptor.AutoCloseOutputStream(fd);
                } catch (Throwable e) {
                    failure = e;
                    break attempt;
                }
                try {
                    // Each item name selects one source whose output becomes the file; for
                    // example, priv/system.prop receives the getprop listing, and local/priv.log
                    // receives this service's own log buffer.
                    switch (item) {
                        case "priv/settings/secure.txt":
                            writeCommandOutput(this, stream, "settings list secure");
                            break;
                        case "priv/overlay_dump.txt":
                            writeCommandOutput(this, stream, "cmd overlay dump");
                            break;
                        case "priv/system.log":
                            writeCommandOutput(this, stream, "logcat -d");
                            break;
                        case "priv/settings/global.txt":
                            writeCommandOutput(this, stream, "settings list global");
                            break;
                        case "local/priv.log":
                            logWriter.writeTo(stream);
                            break;
                        case "priv/system_packages.txt":
                            writeCommandOutput(this, stream, "pm list packages -s");
                            break;
                        case "priv/settings/system.txt":
                            writeCommandOutput(this, stream, "settings list system");
                            break;
                        case "priv/system.prop":
                            writeCommandOutput(this, stream, "getprop");
                            break;
                        case "priv/overlay_list.txt":
                            writeCommandOutput(this, stream, "cmd overlay list");
                            break;
                        default:
                            // An unknown name fails here; the exception goes through the shared
                            // handler below and reaches the caller as an IllegalStateException.
                            throw new IllegalArgumentException("Invalid item " + item);
                    }
                } catch (Throwable e) {
                    try {
                        // The stream, and with it fd, is closed even when writing fails, and any
                        // close error is attached to the original failure.
                        CloseableKt.closeFinally(stream, e);
                        failure = e;
                    } catch (Throwable closeError) {
                        failure = closeError;
                    }
                    break attempt;
                }
                try {
                    CloseableKt.closeFinally(stream, null);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Shared error exit for opening, writing and closing, so all three report under the
            // writeReportFile name.
            if (!(failure instanceof ThreadDeath) && !(failure instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "writeReportFile" + " failed. Logs: " + logs, failure);
                throw new IllegalStateException("writeReportFile failed: " + ExceptionsKt.stackTraceToString(failure) + "\nLogs: " + logs, failure);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void registerCallback(ServiceCallback callback) throws RemoteException {
        // Only privileged services watch the callback: when the callback's process dies, the
        // BinderDeathHandler2 linked here is notified, and the token is kept in deathBinder.
        if (privileged) {
            IBinder token = callback.asBinder();
            token.linkToDeath(new BinderDeathHandler2(this, token, 1), 0);
            this.deathBinder = token;
        }
    }

    @Override
    public final void setOverlayEnabledExclusiveInCategory(String category, UserHandle user) throws RemoteException {
        try {
            overlayManager.setEnabledExclusiveInCategory(category, DbUtil.userIdOf(user));
            return;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "setOverlayEnabledExclusiveInCategory" + " failed. Logs: " + logs, e);
                throw new IllegalStateException("setOverlayEnabledExclusiveInCategory failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: "
                        + logs, e);
            }
            throw e;
        }
    }

    @Override
    public final Map getAllOverlays(int userId) {
        try {
            try {
                return overlayManager.getAllOverlays(userId);
            } catch (Throwable e) {
                if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                    String logs = collectRecentLogs(this);
                    DbUtil.log("PrivilegedService", 6, "getAllOverlays" + " failed. Logs: " + logs, e);
                    throw new IllegalStateException("getAllOverlays failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean setSecureSetting(String key, String value) {
        try {
            // A null value is sent as the literal text null; the method either returns true or
            // throws, and it never returns false.
            SystemCommands.run("settings", "put", "secure", key, value == null ? "null" : value);
            return true;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "setSecureSetting" + " failed. Logs: " + logs, e);
                throw new IllegalStateException("setSecureSetting failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
            }
            throw e;
        }
    }

    @Override
    public final boolean setSystemSetting(String key, String value) {
        try {
            // Unlike setSecureSetting, a null key is also sent as the literal text null.
            SystemCommands.run("settings", "put", "system", key == null ? "null" : key, value == null ? "null" : value);
            return true;
        } catch (Throwable e) {
            if (!(e instanceof ThreadDeath) && !(e instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "setSystemSetting" + " failed. Logs: " + logs, e);
                throw new IllegalStateException("setSystemSetting failed: " + ExceptionsKt.stackTraceToString(e) + "\nLogs: " + logs, e);
            }
            throw e;
        }
    }

    // Runs each grant command; any output is treated as a failure
    @Override
    public final void setupUnpriv() {
        try {
            Throwable failure;
            attempt: {
                Iterator iterator;
                try {
                    ColorConfig companion = WirelessProvider.DEFAULT_SCOPE;
                    iterator = WirelessProvider.GRANT_COMMANDS.iterator();
                } catch (Throwable e) {
                    failure = e;
                    break attempt;
                }
                while (true) {
                    BufferedReader reader;
                    try {
                        // Running out of commands is the only normal way to leave the loop.
                        if (!iterator.hasNext()) {
                            return;
                        }
                        String command = (String) iterator.next();
                        InputStream inputStream = Runtime.getRuntime().exec(command).getInputStream();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                        if ((Object) streamReader instanceof BufferedReader) {
                            reader = (BufferedReader) (Object) streamReader;
                        } else {
                            reader = new BufferedReader(streamReader, 8192);
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    try {
                        // The output is trimmed first, so output made only of whitespace passes; a
                        // command that prints Permission denied stops the loop, and the commands
                        // after it never run.
                        String output = StringHelpers.trim(SequencesKt.joinToString(CoroutineUtils.lineSequence(reader), "\n", "", "", -1, "...", null)).toString();
                        if (output.length() > 0) {
                            throw new IllegalStateException("Grant failed: " + output);
                        }
                    } catch (Throwable e) {
                        try {
                            // The reader is closed before the failure leaves the loop, and a close
                            // error replaces the original failure.
                            CloseableKt.closeFinally(reader, e);
                            failure = e;
                        } catch (Throwable closeError) {
                            failure = closeError;
                        }
                        break;
                    }
                    try {
                        CloseableKt.closeFinally(reader, null);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            if (!(failure instanceof ThreadDeath) && !(failure instanceof OutOfMemoryError)) {
                String logs = collectRecentLogs(this);
                DbUtil.log("PrivilegedService", 6, "setupUnpriv" + " failed. Logs: " + logs, failure);
                throw new IllegalStateException("setupUnpriv failed: " + ExceptionsKt.stackTraceToString(failure) + "\nLogs: " + logs, failure);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void reset() {
        throw new NotImplementedError();
    }

    @Override
    public final void setOverlayConfig(OverlayTransactionParcel data) {
        overlayConfig = data;
    }

    @Override
    public final List getOverlayTransactions() {
        throw new NotImplementedError();
    }

    @Override
    public final void requestReapply(boolean reapply) {
        reapplyRequested = true;
    }

    @Override
    public void commit() {
        // System.exit does not return normally, so the throw after it is never reached.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void initialize() {
    }

    // Samsung's IOverlayManager has applyWallpaperColors; AOSP's does not, so it is looked up at run time.
    private static void applyWallpaperColors(IOverlayManager overlayManager, List colors, int type, int flags) {
        try {
            // Looks up a method that takes a List and two ints on the manager's runtime class;
            // when the method is absent, NoSuchMethodException is thrown as it is.
            overlayManager.getClass().getMethod("applyWallpaperColors", List.class, int.class, int.class).invoke(overlayManager, colors, type, flags);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The target's own exception is unwrapped, so callers see the real failure rather than
            // InvocationTargetException.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
