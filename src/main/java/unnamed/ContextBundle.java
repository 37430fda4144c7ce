package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import dev.meldabex.dyntheme.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * Source of the licences screen (LicensesFragment.binding): the application context, from which
 * the bundled notices are read (DispatchingTask 13, which joins them with these entries), and the
 * extra licence entries bound optionally; with none bound, the list is empty.
 */
public final class ContextBundle {
    public final Context context;
    public final List entries;
    /** The bundled notices as (name, licence text) pairs by name, then the extra entries; read once. */
    public final Lazy licenses = LazyKt.lazy(this::readLicenses);

    public ContextBundle(Context context, Optional extraEntries) {
        this.context = context;
        this.entries = (List) extraEntries.orElse(Collections.emptyList());
    }

    /**
     * Each line of the metadata holds "offset:length name": the licence text is that range of
     * the licences file.
     */
    private List readLicenses() {
        String text = read(R.raw.third_party_licenses);
        List list = new ArrayList();
        for (String line : read(R.raw.third_party_license_metadata).trim().split("\n")) {
            int space = line.indexOf(' ');
            int colon = line.indexOf(':');
            if (space < 0 || colon < 0 || colon > space) {
                continue;
            }
            int start = Integer.parseInt(line.substring(0, colon));
            int length = Integer.parseInt(line.substring(colon + 1, space));
            list.add(new Pair(line.substring(space + 1), text.substring(start, start + length)));
        }
        list.sort((a, b) -> String.valueOf(((Pair) a).getFirst()).compareToIgnoreCase(String.valueOf(((Pair) b).getFirst())));
        list.addAll(entries);
        return list;
    }

    private String read(int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
