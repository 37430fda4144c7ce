package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * A reflected method together with an unmodifiable list of values belonging to it.
 */
public final class MethodInfo {
    public final Method method;
    public final List parameters;

    public MethodInfo(Method method, List parameters) {
        this.method = method;
        // Blocks changes through this field. Changes to the list passed in still show through the
        // view.
        this.parameters = Collections.unmodifiableList(parameters);
    }

    @Override
    public final String toString() {
        // Example output: pkg.Foo.bar() [x, y]
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), parameters);
    }
}
