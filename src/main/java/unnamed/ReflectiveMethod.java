/*
 * MethodLookup for a given class, with a shared default Logger2.
 */
package unnamed;

public final class ReflectiveMethod extends MethodLookup {
  public static final Logger2 DEFAULT = new Logger2(null, 25);

  public ReflectiveMethod(Class cls) throws NoSuchMethodException {
    super(cls);
  }
}
