/*
 * Mapper interface that also exposes a current value through getValue().
 */
package unnamed;

public interface ValueSource extends SuspendMapper {
  public abstract Object getValue();
}
