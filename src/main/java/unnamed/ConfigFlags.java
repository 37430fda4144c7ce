/*
 * Static holder for two string sets built at class load from decoded constants, and two mutable
 * global boolean switches that start out false.
 */
package unnamed;

import java.util.HashSet;

public abstract class ConfigFlags {
    public static final HashSet firstStringSet = CollectionHelpers.toHashSet(new String[]{StringDecoder.decode(-9744015056049L), StringDecoder.decode(-9932993617073L)});
    public static final HashSet secondStringSet = CollectionHelpers.toHashSet(new String[]{StringDecoder.decode(-10113382243505L), StringDecoder.decode(-10272296033457L), StringDecoder.decode(-10452684659889L)});
    public static boolean enabled;
    public static boolean debugEnabled;
}
