/*
 * Declares an abstract string-driven list filter and holds one static Logger3 instance.
 */
package unnamed;

import java.util.List;

public abstract class ChainCleaner {
    public static final Logger3 DEFAULT_FILTER = new Logger3(null, 27);

    public abstract List filter(List list, String str);
}
