/*
 * Gathers diagnostics into a zip and shares it. resolve launches the work on the IO dispatcher.
 * writeReport clears the report folder, has the theme service write its files there and fetches
 * its status. It then zips those files with the JSON from debugInfo and systemColors, the log
 * buffer, the licence state, recent process exits and optionally the APK. shareReport hands the
 * zip's content uri to a chooser, while putText and putFile each write one entry.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.squareup.moshi.JsonAdapter;

import dev.meldabex.app.data.debug.CrashInfo;
import dev.meldabex.app.debug.DebugColorScheme;
import dev.meldabex.app.debug.DebugInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * What the diagnostic report is made from (ComponentProvider, id 32; the debug view model): the
 * application context, the log buffer, the settings, the service connection, the device support
 * info, the JSON adapters of DebugInfo and of CrashInfo (serializer), and the licence checker.
 */
public final class ContextHolder {
    public final Context context;
    public final LogBuffer logBuffer;
    public final DynamicThemeSettings settings;
    public final ThemeServiceConnection connection;
    public final DynThemeSupport support;
    public final JsonAdapter debugInfoAdapter;
    public final JsonAdapter serializer;
    public final LicenseChecker licenseChecker;

    public ContextHolder(Context context, LogBuffer logBuffer, DynamicThemeSettings settings, ThemeServiceConnection connection, DynThemeSupport support, JsonAdapter debugInfoAdapter, JsonAdapter serializer, LicenseChecker licenseChecker) {
        this.context = context;
        this.logBuffer = logBuffer;
        this.settings = settings;
        this.connection = connection;
        this.support = support;
        this.debugInfoAdapter = debugInfoAdapter;
        this.serializer = serializer;
        this.licenseChecker = licenseChecker;
    }

    /**
     * The diagnostic report (root settings' menu action): launched on the IO dispatcher, it asks the
     * theme service to write its logs and the privileged service's files into cache/diag_report,
     * zips them with the DebugInfo (JSON), the last process exits (CrashInfo JSON), the app's log
     * buffer, the service status and the licence state (and the app's APK when includePackage),
     * and offers the zip through the FileProvider's share sheet. Failures are logged.
     */
    public final Job resolve(boolean includePackage) {
        // Each call creates a new scope, so the returned Job is the only handle on the work. Every
        // Exception from writing or sharing is caught and logged, so the job ends normally even
        // when no report is produced.
        return RangeMath.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.ioDispatcher), null, 0, (Function2) (scope, continuation) -> {
            try {
                shareReport(writeReport(includePackage));
            } catch (Exception e) {
                DbUtil.log(DbUtil.tagOf(this), 6, "Failed to write diagnostic report", e);
            }
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    public final File writeReport(boolean includePackage) throws Exception {
        // The folder is deleted and recreated on every run, so files left by an earlier report are
        // never zipped again.
        File reportDir = new File(this.context.getCacheDir(), "diag_report");
        FilesKt.deleteRecursively(reportDir);
        reportDir.mkdirs();
        String status;
        try {
            // The service writes local/service.log and the priv/ files (DiagnosticLogWriter). Its calls
            // wait for a bound service, so one that is not running is reported as a failure instead.
            if (!this.connection.serviceRunning) {
                // Thrown into the catch below, so status becomes "Failed:
                // java.lang.IllegalStateException: the theme service is not running" and the
                // report goes on without the service's files.
                throw new IllegalStateException("the theme service is not running");
            }
            // runBlocking holds the IO thread until the service has written its files, which must
            // happen before the folder walk. A RemoteException is wrapped so that it lands in the
            // same catch.
            runBlocking((scope, continuation) -> this.connection.withIoContext((service, c) -> {
                try {
                    ((IThemeService) service).writeDebugReport();
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
                return kotlin.Unit.INSTANCE;
            }, (Continuation) continuation));
            // String.valueOf turns a null status into "null" instead of failing.
            status = String.valueOf(runBlocking((scope, continuation) -> this.connection.getServiceStatus((Continuation) continuation)));
        } catch (Exception e) {
            DbUtil.log(DbUtil.tagOf(this), 6, "Failed to get the service's report", e);
            status = "Failed: " + e;
        }
        // The walk runs before report.zip is created in the same folder, so the zip never lists
        // itself; isFile drops the folder and its subfolders from the list.
        List<File> serviceFiles = new ArrayList<>();
        for (File file : kotlin.sequences.SequencesKt.asIterable(FilesKt.walk(reportDir, kotlin.io.FileWalkDirection.TOP_DOWN))) {
            if (file.isFile()) {
                serviceFiles.add(file);
            }
        }
        File zipFile = new File(reportDir, "report.zip");
        // Closing the stream at the end of the try writes the zip's central directory. An
        // exception from any entry leaves the method with an incomplete zip behind.
        try (ZipOutputStream zip = new ZipOutputStream(new java.io.FileOutputStream(zipFile))) {
            putText(zip, "debug_info.json", this.debugInfoAdapter.toJson(debugInfo()));
            putText(zip, "service_status.txt", status);
            // Example of the text: "licensed=true" on one line, then "mode=" followed by the mode
            // on the next.
            putText(zip, "license.txt", "licensed=" + this.licenseChecker.licensed.getValue() + "\nmode=" + this.licenseChecker.modeState.getValue().mode);
            // The log buffer writes straight into this open entry, between putNextEntry and
            // closeEntry.
            zip.putNextEntry(new ZipEntry("local/app.log"));
            this.logBuffer.writeTo(zip);
            zip.closeEntry();
            // getHistoricalProcessExitReasons exists from API 30 on; pid 0 and a maximum of 0 ask
            // for all recorded exits of the package.
            if (Build.VERSION.SDK_INT >= 30) {
                List<ApplicationExitInfo> exits = this.context.getSystemService(ActivityManager.class).getHistoricalProcessExitReasons(this.context.getPackageName(), 0, 0);
                for (int i = 0; i < exits.size(); i++) {
                    ApplicationExitInfo exit = exits.get(i);
                    // The exit time, in epoch milliseconds, becomes a local date-time string in
                    // the device's zone, without an offset.
                    String timestamp = LocalDateTime.ofInstant(Instant.ofEpochMilli(exit.getTimestamp()), ZoneId.systemDefault()).toString();
                    CrashInfo crash = new CrashInfo(timestamp, String.valueOf(exit.getReason()), exit.getStatus(), exit.getImportance(), exit.getPid(), exit.getProcessName(), exit.getDescription(), exit.getRss(), exit.getPss());
                    // Entries are numbered by list position: crashes/0.json, crashes/1.json and so
                    // on.
                    putText(zip, "crashes/" + i + ".json", this.serializer.toJson(crash));
                }
            }
            for (File file : serviceFiles) {
                // Relative names keep the service's subfolders, so a file at
                // diag_report/local/service.log becomes the entry local/service.log.
                // ZipOutputStream rejects a second entry with the same name by throwing a
                // ZipException.
                putFile(zip, FilesKt.toRelativeString(file, reportDir), file.getPath());
            }
            if (includePackage) {
                // sourceDir is the path of the installed base APK, which is copied in whole.
                putFile(zip, "base.apk", this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0).sourceDir);
            }
        }
        return zipFile;
    }

    /** Offers the report through the share sheet, the reader being granted access to the uri. */
    public final Uri shareReport(File file) {
        // getUriForFile throws IllegalArgumentException when the authority is unknown or the file
        // lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("application/zip");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // The uri is also set as ClipData so that the read grant flag reaches whichever app the
        // chooser starts.
        send.setClipData(ClipData.newRawUri(null, uri));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(chooser);
        return uri;
    }

    public final DebugInfo debugInfo() throws Exception {
        PackageManager pm = this.context.getPackageManager();
        PackageInfo info = pm.getPackageInfo(this.context.getPackageName(), 0);
        // Stays null when the privileged app is absent; otherwise its long version code is cast to
        // int, keeping the low 32 bits.
        Integer privVersion = null;
        if (this.support.isPrivilegedAppInstalled()) {
            privVersion = (int) pm.getPackageInfo("dev.meldabex.dyntheme.privileged.sys", 1048576).getLongVersionCode();
        }
        // LinkedHashMap keeps these keys in insertion order, and an unset setting is stored with a
        // null value.
        Map<String, String> critical = new LinkedHashMap<>();
        critical.put("theme_customization_overlay_packages", Settings.Secure.getString(this.context.getContentResolver(), "theme_customization_overlay_packages"));
        critical.put("adb_enabled", Settings.Global.getString(this.context.getContentResolver(), Settings.Global.ADB_ENABLED));
        critical.put("adb_wifi_enabled", Settings.Global.getString(this.context.getContentResolver(), "adb_wifi_enabled"));
        critical.put("development_settings_enabled", Settings.Global.getString(this.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED));
        // The overlay APKs loaded into this process (no public API lists them).
        LinkedHashSet<String> overlays = new LinkedHashSet<>();
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line = maps.readLine(); line != null; line = maps.readLine()) {
                // The path starts at the first '/' of a maps line, and the set keeps an APK mapped
                // several times only once, in first-seen order. Example: a line ending in
                // /vendor/overlay/x.apk adds /vendor/overlay/x.apk.
                int start = line.indexOf('/');
                if (start >= 0 && line.contains("/overlay/") && line.endsWith(".apk")) {
                    overlays.add(line.substring(start));
                }
            }
        }
        DebugColorScheme scheme = new DebugColorScheme(systemColors("accent1"), systemColors("accent2"), systemColors("accent3"), systemColors("neutral1"), systemColors("neutral2"));
        ModeEnum mode = this.settings.getServicePrivilegedMode();
        // The preferences are copied into a new map, so later changes to them do not alter the
        // report.
        return new DebugInfo(1, info.packageName, (int) info.getLongVersionCode(), info.versionName, LocalDateTime.now().toString(),
                this.support.isPrivileged(), this.settings.isPrivilegedModeAvailable(), this.support.getEnabled(), this.support.isSecurityPatchRecent(),
                this.support.isOneUi(), this.support.getVendor(), this.support.isPrivilegedAppInstalled(), privVersion, null, null, critical,
                overlays.toArray(new String[0]), scheme, !this.support.supportsThemeOverlay(), this.settings.isLimited(), this.support.isSamsungPrivileged(),
                this.settings.isThemeAvailable(), mode, new LinkedHashMap<>(this.settings.getPrefs().getAll()), null);
    }

    /** The system palette (android's system_<name>_<shade> colours, Android 12 on) as shade to #RRGGBB. */
    public final Map<Integer, String> systemColors(String name) {
        Map<Integer, String> colors = new LinkedHashMap<>();
        Resources res = this.context.getResources();
        for (int shade : new int[]{0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000}) {
            int id = res.getIdentifier("system_" + name + "_" + shade, "color", "android");
            // Shades the device lacks give id 0 and are skipped, which leaves the map empty where
            // none exist.
            if (id != 0) {
                // The mask drops the alpha byte, so 0xFF1A2B3C becomes "#1A2B3C", always six hex
                // digits.
                colors.put(shade, String.format("#%06X", res.getColor(id, null) & 0xFFFFFF));
            }
        }
        return colors;
    }

    /**
     * Blocks the calling thread until the block's coroutine finishes, then returns its result.
     */
    private static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static void putText(ZipOutputStream zip, String name, String text) throws java.io.IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static void putFile(ZipOutputStream zip, String name, String path) throws java.io.IOException {
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(path)) {
            // Copies in 8 KB chunks, and the input is closed before the entry is.
            ByteStreamsKt.copyTo(in, zip, 8192);
        }
        zip.closeEntry();
    }
}
