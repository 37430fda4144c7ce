/*
 * A ContentObserver whose reaction depends on mode. Mode 0 sends Unit to a CommonApi target. Mode
 * 1 requeries a CursorBackedAdapter's cursor and also asks for self notifications. Mode 2 makes an
 * EmojiFontLoader dispatch a new load. target is cast to the type its mode expects, so the mode
 * and target must agree or a ClassCastException follows.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final int mode;
    public final Object target;

    public SettingsObserver(Object target, Handler handler, int mode) {
        super(handler);
        this.mode = mode;
        this.target = target;
    }

    public SettingsObserver(CursorBackedAdapter adapter) {
        // new Handler() binds to the calling thread's looper, so change callbacks run on that
        // thread, which must have a looper.
        super(new Handler());
        mode = 1;
        target = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (mode) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (mode) {
            case 0:
                ((CommonApi)target).send(Unit.INSTANCE);
                break;

            case 2:
                ((EmojiFontLoader)target).dispatchLoad();
                break;

            // Mode 1 lands here; the platform default forwards to onChange(boolean), where the
            // requery happens.
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (mode) {
            case 1:
                CursorBackedAdapter adapter = (CursorBackedAdapter) target;
                // The requery runs only while the adapter's data is valid and its cursor is open.
                // Its boolean result is stored in cursorValid.
                if (adapter.dataValid && adapter.cursor != null && !adapter.cursor.isClosed()) {
                    adapter.cursorValid = adapter.cursor.requery();
                    break;
                }
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }
}
