/*
 * A two-argument function that searches a CharSequence from a start index. Kind 0 looks for any
 * character of a char[] pattern, kind 1 for any string of a List pattern, and other kinds pass
 * their arguments to Receiver.accept. find reduces both searches to a pair of match index and
 * match length, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function2;

public final class StringFinder extends TaggedValue implements Function2 {
    public final int kind;
    public final Object pattern;
    public final boolean ignoreCase;

    public StringFinder(Object pattern, boolean ignoreCase, int kind) {
        super(2);
        this.kind = kind;
        this.pattern = pattern;
        this.ignoreCase = ignoreCase;
    }

    // Finds the first match at or after startIndex; the result pairs the match index with its length.
    public final KeyValuePair find(CharSequence charSequence, int startIndex) {
        KeyValuePair result = null;
        switch (this.kind) {
            case 0: {
                // A single-character match always has length 1.
                int index = StringSearch.indexOfAny(charSequence, (char[]) this.pattern, startIndex, this.ignoreCase);
                if (index >= 0) {
                    result = new KeyValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
            default: {
                List strings = (List) this.pattern;
                boolean ignoreCase = this.ignoreCase;
                KeyValuePair match;
                search: {
                    // A case-sensitive search for exactly one string goes straight to
                    // StringSearch.indexOf; ignoreCase or several strings take the scan below.
                    if (!ignoreCase && strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String single = (String) strings.get(0);
                        int index = StringSearch.indexOf(charSequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new KeyValuePair(Integer.valueOf(index), single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0.
                        int from = startIndex < 0 ? 0 : startIndex;
                        Progression range = new IndexRange(from, charSequence.length());
                        if (charSequence instanceof String) {
                            int last = range.last;
                            int step = range.step;
                            // Runs only when the range holds at least one index in its step
                            // direction; otherwise there is no match.
                            if (step > 0 && from <= last || step < 0 && last <= from) {
                                while (true) {
                                    String matched = null;
                                    // At each index the candidates are tried in list order, and
                                    // the first that matches wins even if a later, longer one
                                    // would also match. Example: text "a,b;c" with strings "," and
                                    // ";" from index 2 fails at 2 and matches ";" at 3, giving (3,
                                    // 1).
                                    Iterator iterator = strings.iterator();
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        if (StringSearch.regionMatches(candidate, 0, (String) charSequence, from, candidate.length(), ignoreCase)) {
                                            matched = candidate;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        match = new KeyValuePair(Integer.valueOf(from), matched);
                                        break search;
                                    }
                                    // Stops after the range's last index has been tried.
                                    if (from == last) {
                                        break;
                                    }
                                    from += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else {
                            int last = range.last;
                            int step = range.step;
                            if (step > 0 && from <= last || step < 0 && last <= from) {
                                while (true) {
                                    String matched = null;
                                    Iterator iterator = strings.iterator();
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        if (StringSearch.sequenceRegionMatches(candidate, 0, charSequence, from, candidate.length(), ignoreCase)) {
                                            matched = candidate;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        match = new KeyValuePair(Integer.valueOf(from), matched);
                                        break search;
                                    }
                                    if (from == last) {
                                        break;
                                    }
                                    from += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                }
                // Turns the (index, matched string) pair into (index, length), giving callers the
                // same shape as kind 0.
                if (match != null) {
                    result = new KeyValuePair(match.key, Integer.valueOf(((String) match.value).length()));
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The Number argument becomes the start index through intValue(), which truncates
                // it to an int.
                return find((CharSequence) first, ((Number) second).intValue());
            case 1:
                return find((CharSequence) first, ((Number) second).intValue());
            default:
                // The remaining kinds do no search and hand the arguments to Receiver.accept.
                return ((Receiver) first).accept((Payload) second);
        }
    }
}
