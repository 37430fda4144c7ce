/*
 * Forwards class-to-KClass conversion to kotlin.jvm.internal.Reflection under six names. It also
 * holds one shared ReflectionFactory subclass that can render plain Java function objects as well
 * as Kotlin lambdas. factory and reflection hold the same object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under the names the callers use: the KClass of a Java class, and
 * the reflection factory that renders lambdas for toString.
 */
public abstract class ClassReferences {
    /** The factory property references and lambdas go through (checked non-null by callers). */
    public static final Factory factory = new Factory();

    /**
     * The same instance as factory, not a second one.
     */
    public static final Factory reflection = factory;

    /**
     * All six names below make this one call, so they return the same kind of KClass for a given
     * class.
     */
    public static final KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final KClass getKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final KClass ofClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final KClass forClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** The default ReflectionFactory, with {@code render} for lambda-like objects. */
    public static final class Factory extends ReflectionFactory {
        /**
         * ReflectionFactory.renderLambdaToString: the lambda's function interface, without the
         * "kotlin.jvm.functions." prefix (e.g. "Function1&lt;java.lang.Integer, kotlin.Unit&gt;").
         */
        public final String render(Object lambda) {
            // Kotlin lambdas built on FunctionBase are rendered by the base factory.
            if (lambda instanceof FunctionBase) {
                return renderLambdaToString((FunctionBase) lambda);
            }
            // Any other object is named by the first generic interface of its class. A class
            // implementing Function1<Integer, Unit> yields the full kotlin.jvm.functions name, and
            // the prefix is cut below. A class with no interfaces throws
            // ArrayIndexOutOfBoundsException, and a null lambda throws NullPointerException.
            String result = lambda.getClass().getGenericInterfaces()[0].toString();
            // Interfaces outside that package, such as java.lang.Runnable, are returned in full.
            return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
        }
    }
}
