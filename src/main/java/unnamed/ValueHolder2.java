/*
 * Wraps an Entry; build maps it with EntryMapper into a new TreeNode on each call.
 */
package unnamed;

public final class ValueHolder2 {
   public final Entry source;

   public ValueHolder2(Entry source) {
      super();
      this.source = source;
   }

   public final TreeNode build() {
      return new TreeNode(EntryMapper.mapEntry(this.source), false);
   }
}
