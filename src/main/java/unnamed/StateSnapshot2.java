/*
 * State record holding a state reference and a count.
 */
package unnamed;


public final class StateSnapshot2 extends StateRecord {
   public int count;
   public SnapshotState state;

   public StateSnapshot2(SnapshotState state) {
      this.state = state;
   }

   @Override
   public final void assign(StateRecord record) {
      StateSnapshot2 source = (StateSnapshot2)record;
      Object lock = SnapshotLock.LOCK;
      // Both fields are copied under the shared SnapshotLock.
      synchronized(SnapshotLock.LOCK) {
         this.state = source.state;
         this.count = source.count;
      }
   }

   @Override
   public final StateRecord create() {
      // The copy shares state but starts with count 0.
      return new StateSnapshot2(this.state);
   }
}
