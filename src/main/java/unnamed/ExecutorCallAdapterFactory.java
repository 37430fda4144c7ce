/*
 * Converter factory that handles only ConverterInput return types. For those it takes the first
 * type argument as the response type and returns a MultiTypeHolder carrying the callback executor;
 * other types get null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends ConverterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override // unnamed.ConverterFactory
    public final ValueConverter createConverter(Type type, Annotation[] annotationArr) {
        Executor executor = null;
        // Any raw type other than ConverterInput yields null rather than an exception.
        if (CollectionArrays.getRawType(type) != ConverterInput.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // This is the upper bound of the first type argument; for example, ConverterInput<?
            // extends Foo> gives Foo.
            Type responseType = CollectionArrays.getParameterUpperBound(0, (ParameterizedType) type);
            // Calls annotated with SkipExecutor get no callback executor.
            if (!CollectionArrays.isAnnotationPresent(annotationArr, SkipExecutor.class)) {
                executor = this.callbackExecutor;
            }
            return new MultiTypeHolder(this, responseType, executor, 20);
        }
        // A ConverterInput without type arguments has no response type to extract, so it is
        // rejected.
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
