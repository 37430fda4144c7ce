/*
 * Attaches a ViewUtils text watcher to an EditText and installs one shared
 * ChangeWatcherEditableFactory. It toggles the watcher and wraps input connections and key
 * listeners.
 */
package unnamed;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReadWriteLock;
import android.view.inputmethod.InputConnectionWrapper;

public final class TextInputHelper extends TypeMarker {
    public final EditText editText;
    public final ViewUtils watcher;

    public TextInputHelper(EditText editText) {
        this.editText = editText;
        ViewUtils viewUtils = new ViewUtils(editText);
        this.watcher = viewUtils;
        editText.addTextChangedListener(viewUtils);
        // Created only when still null inside the lock, so this constructor makes at most one
        // factory.
        if (ChangeWatcherEditableFactory.instance == null) {
            synchronized (ChangeWatcherEditableFactory.lock) {
                if (ChangeWatcherEditableFactory.instance == null) {
                    ChangeWatcherEditableFactory.instance = new ChangeWatcherEditableFactory();
                }
            }
        }
        editText.setEditableFactory(ChangeWatcherEditableFactory.instance);
    }

    @Override // unnamed.TypeMarker
    public final void setEnabled(boolean enabled) {
        ViewUtils viewUtils = this.watcher;
        // Does nothing when the state is already the requested one.
        if (viewUtils.enabled != enabled) {
            if (viewUtils.task != null) {
                TaskRegistry registry = TaskRegistry.getInstance();
                InitCallback callback = viewUtils.task;
                Checks.checkNotNull(callback, "initCallback cannot be null");
                ((ReadWriteLock) registry.lock).writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) registry.lock).writeLock().unlock();
                }
            }

            viewUtils.enabled = enabled;
            if (enabled) {
                // Reattaches only when enabling; disabling just clears the flag after the removal
                // above.
                ViewUtils.attach(viewUtils.viewRef, TaskRegistry.getInstance().getExecutor());
            }
        }
    }

    @Override // unnamed.TypeMarker
    public final InputConnection wrapInputConnection(InputConnection connection, EditorInfo editorInfo) {
        // Uses the project's own wrapper type, not the imported Android InputConnectionWrapper. An
        // existing wrapper is returned as is, so wrappers never nest.
        return connection instanceof unnamed.InputConnectionWrapper ? connection : new unnamed.InputConnectionWrapper(this.editText, connection, editorInfo);
    }

    @Override // unnamed.TypeMarker
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // A null listener stays null, and an existing wrapper is not wrapped again.
        return keyListener instanceof KeyListenerWrapper ? keyListener : keyListener == null ? null : new KeyListenerWrapper(keyListener);
    }
}
