/*
 * Composable lambda that provides one binding packing size and scale to its content, or skips when
 * the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLambda extends TaggedValue implements Function2 {

  public final long size;
  public final float scale;
  public final Function2 content;
  public final int changed;

  public SizedLambda(long size, float scale, Function2 content, int changed) {
    super(2);
    this.size = size;
    this.scale = scale;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object selectionArg, Object changedArg) {
    Composer selection = (Composer)selectionArg;
    int changedFlags = ((Number)changedArg).intValue();
    // Mask 11 keeps bits 1, 2 and 8 of the flags; the body runs unless they equal exactly 2 while
    // the composer is skipping, and in that case skip is called instead.
    if ((changedFlags & 11) != 2 || !((ComposerImpl)selection).getSkipping()) {
      LocalBinding[] bindings = new LocalBinding[1];
      AbstractEncoder encoder = SharedBus.DEFAULT_INSTANCE;
      long packed = this.size;
      float packedScale = this.scale;
      packed = Longs.copy(packed, packedScale);
      bindings[0] = encoder.encodeAsync(new Longs(packed));
      // Content receives changed shifted right 12, masked to 112, with 8 added; for example
      // changed 0x10000 gives 16 | 8 = 24.
      ComposableFunctions.provide(bindings, this.content, selection, this.changed >> 12 & 112 | 8);
    } else {
      ((ComposerImpl)selection).skip();
    }

    return Unit.INSTANCE;
  }
}
