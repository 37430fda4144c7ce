package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Source of the licences screen (LicensesFragment.binding): the application context, from which
 * the bundled notices are read (DispatchingTask 13, which joins them with these entries), and the
 * extra licence entries bound optionally; with none bound, the list is empty.
 */
public final class ContextBundle {
    public final Context context;
    public final List entries;

    public ContextBundle(Context context, Optional extraEntries) {
        this.context = context;
        this.entries = (List) extraEntries.orElse(Collections.emptyList());
    }
}
