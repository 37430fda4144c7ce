package unnamed;

import java.util.RandomAccess;

/** List with random access support. */
public abstract class BaseRandomList extends BaseList implements RandomAccess, ListContract {
  /**
   * Every concrete subclass must implement this. RandomAccess promises fast indexed get.
   */
  public abstract void setReversed(boolean z);
}
