/*
 * Searches Throwable's public methods once, at class load, for addSuppressed taking a single
 * Throwable. The static field keeps that method for reflective use, or null when no such method is
 * found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
          Method[] methods = Throwable.class.getMethods();
          Method found = null;
          for (int i = 0; i < methods.length; i++) {
              Method method = methods[i];
              if (CoroutineUtils.areEqual(method.getName(), "addSuppressed")) {
                  Class[] parameterTypes = method.getParameterTypes();
                  // A method with any other parameter count yields null here and fails the check,
                  // so only the single-Throwable overload matches.
                  Object onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                  if (CoroutineUtils.areEqual(onlyParameter, Throwable.class)) {
                      found = method;
                      break;
                  }
              }
          }
          addSuppressedMethod = found;
          // getSuppressed is searched for as well, but the result is not kept
          for (int i = 0; i < methods.length && !CoroutineUtils.areEqual(methods[i].getName(), "getSuppressed"); i++) {}
    }
  }
