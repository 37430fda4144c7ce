/*
 * Retrofit-style converter factory for Optional types. It returns null for any other type so the
 * next factory is tried. For an Optional it wraps the converter found for its type argument in
 * OverlayInfo2.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalTypeAdapterFactory extends JsonConverterFactory {
    public static final OptionalTypeAdapterFactory INSTANCE = new OptionalTypeAdapterFactory();

    @Override
    public final ResponseConverter createConverter(Type type, Annotation[] annotationArr, RetrofitBuilder retrofit) {
        if (CollectionArrays.getRawType(type) != Optional.class) {
            return null;
        }
        // For Optional<User>, index 0 yields User, and nextConverter is asked for it with the same
        // annotations.
        return new OverlayInfo2(retrofit.nextConverter(CollectionArrays.getParameterUpperBound(0, (ParameterizedType) type), annotationArr));
    }
}
