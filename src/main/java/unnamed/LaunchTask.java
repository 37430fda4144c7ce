package unnamed;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Click on a settings entry that opens another screen (the root list's colour, wallpaper, launcher
 * and backend entries, the colour list's two chroma entries; kind is the entry): emits the
 * destination or action id through the holder's helper, which the fragment navigates to
 * (CoroutineUtils.bindHelper).
 */
public final class LaunchTask implements Preference.OnClickListener {
  public final AbstractHolderBase scope;
  public final int kind;
  public final int argument;

  @Override
  public final boolean onClick(Preference preference, PreferencesAdapter.ViewHolder holder) {
    run();
    return false;
  }

  public final void run() {
    // Kind is the entry; each launches the same emission of its action.
    switch (kind) {
      case 0:
        // Every launch uses the holder's scope with the same fixed options, so only the task
        // differs.
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, emitTask(scope, argument), 3);
        break;
      case 1:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, emitTask(scope, argument), 3);
        break;
      case 2:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, emitTask(scope, argument), 3);
        break;
      default:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, emitTask(scope, argument), 3);
        break;
    }
  }

  /** The coroutine body: IntegerEmitContinuation emits action through the holder's helper. */
  private static Function2 emitTask(AbstractHolderBase scope, int action) {
    return (coroutineScope, continuation) -> new IntegerEmitContinuation(scope, action).run((Continuation) continuation);
  }

  public LaunchTask(AbstractHolderBase scope, int page, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.argument = page;
  }
}
