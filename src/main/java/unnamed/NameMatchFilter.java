/*
 * Compares a list of strings case-insensitively against the configured names. When something
 * matches, it passes the set of matched names to the listener, and on no match the listener is not
 * called. With a single name, the set built once in the constructor is reused. With several names,
 * a new set is built for each call.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class NameMatchFilter {
    public final StringSetProvider listener;
    public final int[] indices;
    public final String[] names;
    public final Set<String> matched;

    public final void filterMatches(String[] list) {
        Set<String> result = null;
        Set<String> found = null;
        // The single-name path reports matched, which is non-null only when the constructor saw
        // exactly one index. Otherwise no match is reported.
        if (this.names.length == 1) {
            for (String candidate : list) {
                if (candidate.equalsIgnoreCase(this.names[0])) {
                    found = this.matched;
                    break;
                }
            }

            result = found;
        } else {
            Set<String> set = new HashSet();

            for (String candidate : list) {
                for (String name : this.names) {
                    // The configured spelling is stored, not the candidate's, and a name matched
                    // twice is kept once.
                    if (name.equalsIgnoreCase(candidate)) {
                        set.add(name);
                        break;
                    }
                }
            }

            if (set.size() > 0) {
                result = set;
            }
        }

        if (result != null) {
            this.listener.provide(result);
        }

    }

    public NameMatchFilter(StringSetProvider listener, int[] indices, String[] names) {
        this.listener = listener;
        this.indices = indices;
        this.names = names;
        // The one-name set is made unmodifiable, so the same instance can be handed to the
        // listener on each match.
        if (indices.length == 1) {
            Set<String> set = new HashSet();
            set.add(names[0]);
            this.matched = (Set<String>) Collections.unmodifiableSet(set);
        } else {
            this.matched = null;
        }
    }
}
