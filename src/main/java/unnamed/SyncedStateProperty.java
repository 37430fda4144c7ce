/*
 * A State whose getValue first syncs an AnimatedState with the source owner's current id, then
 * returns the animated value. Keys pass through converter, and setter picks the TransitionSpec.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SyncedStateProperty implements State {
    public final AnimatedState state;
    public final LazyNodeProvider source;
    public EventChannel setter;
    public EventChannel converter;

    public SyncedStateProperty(LazyNodeProvider source, AnimatedState state, EventChannel setter, EventChannel converter) {
      super();
      this.source = source;
      this.state = state;
      this.setter = setter;
      this.converter = converter;
   }

    @Override
    public final Object getValue() {
      // Every read re-syncs the state before returning, so the value reflects the owner's current
      // id at the time of the read.
      this.update(this.source.owner.currentId());
      return this.state.getValue();
   }

    public final void update(SourceUpdate sourceUpdate) {
      Object target = this.converter.transform(sourceUpdate.key());
      // While the owner has a pending change, updateValues receives the converted newKey as its
      // first value and key as the target. Otherwise animateTo heads for the target.
      if (this.source.owner.hasPending()) {
         Object initial = this.converter.transform(sourceUpdate.newKey());
         this.state.updateValues(initial, target, (TransitionSpec)this.setter.transform(sourceUpdate));
      } else {
         this.state.animateTo(target, (TransitionSpec)this.setter.transform(sourceUpdate));
      }

   }
}
