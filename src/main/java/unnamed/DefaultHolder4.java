/*
 * Holds one shared default-constructed ProtoMessage as a static constant.
 */
package unnamed;

public abstract class DefaultHolder4 {
  public static final ProtoMessage EMPTY_INSTANCE =
      new ProtoMessage();
}
