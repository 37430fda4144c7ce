/*
 * Holds the application context, the extra entries, and a lazily computed licences value that a
 * DispatchingTask of kind 13 builds from this object.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Source of the licences screen (LicensesFragment.binding): the application context, from which
 * the bundled notices are read (DispatchingTask 13, which joins them with LicenseList's and these
 * entries), and the extra licence entries bound optionally (none are bound).
 */
public final class ContextBundle {
    public final Context context;
    public final List entries;
    /** The bundled notices (DispatchingTask 13), LicenseList's and the extra entries by name; read once. */
    public final Lazy licenses;

    public ContextBundle(Context context, Optional extraEntries) {
        this.context = context;
        // An empty Optional leaves entries as an empty list, never null.
        this.entries = (List) extraEntries.orElse(Collections.emptyList());
        // Nothing is read here: the task runs on the first licenses.getValue, by which time
        // entries is already set.
        this.licenses = LazyKt.lazy(new DispatchingTask(context, this, 13));
    }
}
