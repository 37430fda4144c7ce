/*
 * One static HashMap shared process-wide; synchronizedMap serializes individual calls on it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SynchronizedRegistry {
    
    public static final Map registry = Collections.synchronizedMap(new HashMap<>());

}
