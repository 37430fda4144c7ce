/*
 * Keeps one mutable state object per thread: current() creates it on a thread's first call and
 * returns the same instance on that thread afterwards.
 */
package unnamed;

import java.util.ArrayList;

public final class PerThreadState {
    
    public static final ThreadLocal LOCAL = new ThreadLocal();
    
    public FrameSource owner;
    public final EntryMap buffer = new EntryMap();
    public final ArrayList pending = new ArrayList();
    public final KeysetBuilder handler = new KeysetBuilder(this, 13);
    public long frameTime = 0L;
    public boolean flushing = false;
    
    public static PerThreadState current() {
        // Each thread sees only its own ThreadLocal slot, so an instance made here is never handed
        // to another thread by this method.
        if (PerThreadState.LOCAL.get() == null) {
            PerThreadState.LOCAL.set(new PerThreadState());
        }
        return (PerThreadState)PerThreadState.LOCAL.get();
    }
    
}
