/*
 * Shared one-argument function reference that casts its argument to Type and returns
 * CornerSizes2.typeToString of it; the constructor records arity 1 and the target's name and
 * signature.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionRef implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction();

    public TypeToStringFunction() {
        super(1, CornerSizes2.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(Object type) {
        return CornerSizes2.typeToString((Type) type);
    }
}
