/*
 * Runnable whose kind picks the work: kind 0 loads emoji data inside a trace section when a loader
 * is configured, and any other kind, such as READY_TASK, sets ReadyState.ready.
 */
package unnamed;

public final class StartupTask implements Runnable {
  public final static StartupTask READY_TASK = new StartupTask(1);
  
  public final int kind;
  
  public StartupTask(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      default: {
        // touches the class so that its static state is initialised
        ReadyState instance = ReadyState.INSTANCE;
        ReadyState.ready = true;
        return;
      }
      case 0:
        break;
    } 
    try {
      Tracing.beginSection("EmojiCompat.EmojiCompatInitializer.run");
      if (EmojiLoader.isConfigured())
        EmojiLoader.get().load(); 
      return;
    } finally {
      // The section opened above is closed here even if loading throws.
      Tracing.endSection();
    } 
  }
}
