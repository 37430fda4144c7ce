package unnamed;

public final class LaunchTask implements ColorsListener {
  public final AbstractHolderBase scope;
  public final int kind;
  public final int argument;

  @Override
  public final void run() {
    // Kind picks the task: 0 selects a page, 1 emits an integer, 2 loads a page, and any other
    // value refreshes.
    switch (kind) {
      case 0:
        // Every launch uses the holder's scope with the same fixed options, so only the task
        // differs.
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, new PageSelectTask(scope, argument, null), 3);
        break;
      case 1:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, new IntegerEmitContinuation(scope, argument, null), 3);
        break;
      case 2:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, new PageLoader(scope, argument, null), 3);
        break;
      default:
        RangeMath.launch(CollectionArrays.scopeOf(scope), null, 0, new PageRefreshTask(scope, argument, null), 3);
        break;
    }
  }

  public LaunchTask(AbstractHolderBase scope, int page, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.argument = page;
  }
}
