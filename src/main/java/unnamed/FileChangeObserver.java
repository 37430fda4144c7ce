/*
 * Watches the parent directory of one file for creates, deletes and moves. It dispatches
 * DispatchRunnable.IDLE through EventDispatcher when the event path equals that file's name or the
 * directory itself is deleted.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;

public final class FileChangeObserver extends FileObserver {
    public final String fileName;

    public static final int NO_EVENT = 0;

    @Override
    public final void onEvent(int event, String filePath) {
        // Dispatch when the watched directory itself is deleted or the watched file changes.
        if (event == FileObserver.DELETE_SELF || fileName.equals(filePath)) {
            EventDispatcher.dispatch(DispatchRunnable.IDLE);
        }
    }

    public FileChangeObserver(File file) {
        // FileObserver reports paths relative to the watched directory, so only the bare file name
        // is kept for comparison.
        super(file.getParent(), FileObserver.MOVED_FROM | FileObserver.MOVED_TO | FileObserver.CREATE | FileObserver.DELETE | FileObserver.DELETE_SELF);

        file.getParent();
        this.fileName = file.getName();
    }
}
