/*
 * Moshi treats null from create as a refusal, so with this factory first in line, every lookup
 * passes on to the later factories and the built-in adapters.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The app's first Moshi factory (added before every other one). What it served is not in the tree:
 * every model the app reads or writes has its generated adapter (XJsonAdapter, found by Moshi
 * through @JsonClass) or is covered by Moshi's built-in adapters, so it answers no type and Moshi
 * goes on to the next factory.
 */
public final class DefaultJsonFactory implements JsonAdapter.Factory {
    /**
     * One shared instance; the class has no fields, so every use behaves alike.
     */
    public static final DefaultJsonFactory INSTANCE = new DefaultJsonFactory();

    @Override
    public final JsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
