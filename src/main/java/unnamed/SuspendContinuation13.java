/*
 * Continuation for FontLoader.loadFonts that carries result, label, a list, an index and a count.
 * Each resume stores the value in result, sets the sign bit of label and calls loadFonts on the
 * owner with this object.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation13 extends AbstractContinuation {

  public int label;
  public Object result;
  public final FontLoader owner;
  public RequestKey flowState;
  public List items;
  public int index;
  public int count;
  public FontLoader outerLoader;

  public SuspendContinuation13(FontLoader owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadFonts(this);
  }
}
