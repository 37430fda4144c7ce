/*
 * Keeps the stack of DeferredJsonAdapter frames for one adapter lookup on a RetrofitInstance
 * cache. annotate adds the frame chain to the first error raised, and pop removes the newest
 * frame; when the last one goes, the stack is removed from activeStack and, on success, each frame
 * in restores has its delegate stored in adapterCache.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameStack {
    public final RetrofitInstance cache;
    /**
     * Set by the first annotate call so an error passed up through several frames gets the chain
     * only once.
     */
    public boolean annotated;
    public final ArrayList restores;
    public final ArrayDeque frames;

   public FrameStack(RetrofitInstance cache) {
      this.restores = new ArrayList<>();
      this.frames = new ArrayDeque<>();
      this.cache = cache;
   }

   public final IllegalArgumentException annotate(IllegalArgumentException t) {
      if (this.annotated) {
         return t;
      } else {
         this.annotated = true;
         // A lone frame with no name adds nothing useful, so the error is returned unchanged.
         if (this.frames.size() == 1 && ((DeferredJsonAdapter)this.frames.getFirst()).name == null) {
            return t;
         } else {
            StringBuilder builder = new StringBuilder(t.getMessage());
            // Newest frame first: frames [List with no name, Foo named bar] add "\nfor Foo
            // bar\nfor List".
            Iterator iterator = this.frames.descendingIterator();

            while(iterator.hasNext()) {
               DeferredJsonAdapter frame = (DeferredJsonAdapter)iterator.next();
               builder.append("\nfor ").append(frame.type);
               if (frame.name != null) {
                  builder.append(' ').append(frame.name);
               }
            }

            return new IllegalArgumentException(builder.toString(), t);
         }
      }
   }

   public final void pop(boolean success) {
      this.frames.removeLast();
      if (this.frames.isEmpty()) {
         this.cache.activeStack.remove();
         if (success) {
            // Held on adapterCache so code locking the same map cannot interleave with this batch.
            synchronized (this.cache.adapterCache) {
               int i = 0;

               for(int size = this.restores.size(); i < size; ++i) {
                  DeferredJsonAdapter frame = (DeferredJsonAdapter)this.restores.get(i);
                  ValueAdapter delegate = (ValueAdapter)this.cache.adapterCache.put(frame.annotation, frame.delegate);
                  // An adapter that was cached earlier wins and is put back.
                  if (delegate != null) {
                     frame.delegate = delegate;
                     this.cache.adapterCache.put(frame.annotation, delegate);
                  }
               }
            }
         }
      }
   }
}
