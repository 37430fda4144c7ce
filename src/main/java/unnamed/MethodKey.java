package unnamed;

import java.lang.reflect.Method;

/**
 * Pairs a method with an index; equality and hashing use the index and the method's name.
 */
public final class MethodKey {
  public final int index;
  public final Method method;

  /**
   * Constructing a key makes the method accessible as a side effect.
   */
  public MethodKey(int index, Method method) {
    this.index = index;
    this.method = method;
    method.setAccessible(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MethodKey)) return false;
    MethodKey other = (MethodKey) obj;
    // Methods with the same index and name are equal even if their parameter types differ.
    return index != other.index ?
      false : this.method.getName().equals(other.method.getName());
  }

  @Override
  public int hashCode() {
    return 31 * index + this.method.getName().hashCode();
  }
}
