/*
 * Callback interface that takes one Visitable per visit call.
 */
package unnamed;

public interface Visitor {
   void visit(Visitable value);
}
