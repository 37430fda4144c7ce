/*
 * Helpers for building a zip of debug data: one copies a file from disk into an entry, one opens
 * an entry and runs a caller-supplied writer, and one turns a color map into hex strings. Both zip
 * writers log and swallow exceptions raised while filling an entry and close the entry in finally,
 * so the caller can keep adding entries after one fails. Static lists hold settings keys and
 * relative file paths.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class DebugDump {

    public static final byte[] emptyBytes = {};

    /**
     * Each pair names a settings table, secure or system, followed by a key in that table.
     */
    public static final List themeSettingKeys = ComposeRuntimeKt.listOf(new KeyValuePair[]{
            new KeyValuePair("secure", "theme_customization_overlay_packages"),
            new KeyValuePair("secure", "navigation_mode"),
            new KeyValuePair("system", "wallpapertheme_color"),
            new KeyValuePair("system", "wallpapertheme_color_for_g"),
            new KeyValuePair("system", "wallpapertheme_color_isgray"),
            new KeyValuePair("system", "wallpapertheme_fota_result"),
            new KeyValuePair("system", "wallpapertheme_state")
    });

    public static final ArrayList fileLogger;

    public static final EmptyList extraPaths;

    public static final EmptyList logger;

    static {
        List paths = ComposeRuntimeKt.listOf(new String[]{
                "local/priv.log",
                "priv/system.log",
                "priv/system_packages.txt",
                "priv/overlay_list.txt",
                "priv/overlay_dump.txt"
        });
        EmptyList empty = EmptyList.INSTANCE;
        // Stores the result of JoinUtils.pick over the five relative paths and an empty list, cast
        // to ArrayList.
        fileLogger = (ArrayList) JoinUtils.pick(paths, empty);
        extraPaths = empty;
        // extraPaths and logger refer to the same empty list instance.
        logger = extraPaths;
    }

    public static final void addFileToZip(ZipOutputStream zipout, File baseDir, String relativePath) throws IOException {
        try {
            File file = new File(baseDir, relativePath);
            // A missing file produces no entry, but the finally block still calls closeEntry.
            if (file.exists()) {
                zipout.putNextEntry(new ZipEntry(relativePath));
                FileInputStream fis = CoroutineUtils.track(new FileInputStream(file), file);
                Throwable fisErr = null;
                try {
                    CoroutineUtils.copyStream(fis, zipout);
                } catch (Throwable t) {
                    fisErr = t;
                    throw t;
                } finally {
                    // Closes the stream on every path and hands closeWith any copy failure.
                    AnimationUtils.closeWith(fis, fisErr);
                }
            }
        } catch (Exception e) {
            // The exception is logged with priority 6 and not rethrown, so one unreadable file
            // does not stop the dump.
            DbUtil.log(DbUtil.loggerFor(zipout), 6, "Failed to write debug file from disk: " + relativePath, e);
        } finally {
            zipout.closeEntry();
        }
    }

    public static final Map toColorMap(Map colorSchemeMap) {
        // LinkedHashMap keeps the input's iteration order and is sized from the input's entry
        // count.
        Map result = new LinkedHashMap(CoroutineUtils.initialCapacity(colorSchemeMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) colorSchemeMap.entrySet()) {
            Object key = entry.getKey();
            Convertible colorHolder = (Convertible) entry.getValue();
            int color = CollectionArrays.toArgb(colorHolder);
            // Each value becomes an ARGB int, then a string prefixed with #.
            String hex = "#" + DbUtil.formatHex(color, false);
            result.put(key, hex);
        }
        return result;
    }

    public static final void writeEntryFromMemory(ZipOutputStream zipout, String entryName, Function0 lazyContent) throws IOException {
        try {
            zipout.putNextEntry(new ZipEntry(entryName));
            // lazyContent takes no arguments, so it must write into zipout through a reference it
            // captured; its return value is ignored.
            lazyContent.invoke();
        } catch (Exception e) {
            DbUtil.log(DbUtil.loggerFor(zipout), 6, "Failed to write debug file from memory: " + entryName, e);
        } finally {
            zipout.closeEntry();
        }
    }
}
