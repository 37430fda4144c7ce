/*
 * Holds a dependency container, the scope reference it was built for, and a mutable value slot
 * that starts as null.
 */
package unnamed;

public final class ScopedHolder implements Marker2 {
   public final DependencyContainer scope;
   public final ScopeRef source;
   public Object value;

   public ScopedHolder(DependencyContainer container, ScopeRef scopeRef, StringBuilders stringBuilder) {
      this.scope = container;
      this.source = scopeRef;
   }


}
