/*
 * Supplies body converters backed by JSON adapters from the held moshi instance. Both converter
 * methods reduce the annotations to those whose own type carries @JsonQualifier, ask moshi for an
 * adapter for the type with that qualifier set, and wrap it in a request or response body
 * converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiAdapterFactory extends JsonConverterFactory {
    /**
     * A LinkedHashSet keeps annotation order and drops duplicates, and is created only on the
     * first match. With no match, the shared empty set is returned; otherwise, an unmodifiable
     * view.
     */
    public static Set filterJsonQualifiers(Annotation[] annotations) {
        Set qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        return qualifiers != null ? Collections.unmodifiableSet(qualifiers) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations) {
        JsonAdapter adapter = this.moshi.adapter(type, filterJsonQualifiers(parameterAnnotations), null);
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitBuilder retrofit) {
        JsonAdapter adapter = this.moshi.adapter(type, filterJsonQualifiers(annotations), null);
        return new JsonResponseBodyConverter(adapter);
    }

    public final RetrofitInstance moshi;

    public MoshiAdapterFactory(RetrofitInstance moshi) {
        this.moshi = moshi;
    }
}
