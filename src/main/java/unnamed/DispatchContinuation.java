/*
 * Packs one of several callbacks into a tagged object. In invoke, type 0 passes a keyed item, with
 * its value run through a mapper, to a two-argument function. Every other type goes through
 * dispatch, which casts first and second according to the type. For every type except 3, dispatch
 * adds second to a collection held by first. It then returns a DisposeAction over the same pair,
 * with a variant number from 0 to 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchContinuation extends TaggedValue implements EventChannel {
  public final int type;
  public final Object first;
  public final Object second;

  public final DisposableResult dispatch(EmptyHolder receiver) {
    switch (type) {
      case 1:
        HostObserver observer = (HostObserver) this.second;
        ((ObserverHost) this.first).observers.register(observer);
        ((ObserverHost) this.first).activeFlag.set(Boolean.TRUE);
        return new DisposeAction((ObserverHost) this.first, (HostObserver) this.second, 0);

      case 2:
        TransitionScope child = (TransitionScope) this.second;
        ((TransitionScope) this.first).childScopes.add(child);
        return new DisposeAction((TransitionScope) this.first, (TransitionScope) this.second, 1);

      case 3:
        ScopeEntry entry = (ScopeEntry) this.second;
        // Unlike the other cases, nothing is added to the scope here; only the DisposeAction is
        // built.
        return new DisposeAction((TransitionScope) this.first, (ScopeEntry) this.second, 2);

      default:
        Function1 callback = (Function1) this.second;
        ((TransitionScope) this.first).callbacks.add(callback);
        return new DisposeAction((TransitionScope) this.first, (Function1) this.second, 3);
    }
  }

  @Override
  public final Object invoke(Object input) {
    switch (type) {
      case 0:
        KeyedItem item = (KeyedItem) input;
        ((Function2) this.first).invoke(item.key(), ((ItemMapper) this.second).mapper.process(item.value));
        return Unit.INSTANCE;
      case 1:
        return dispatch((EmptyHolder) input);
      case 2:
        return dispatch((EmptyHolder) input);
      case 3:
        return dispatch((EmptyHolder) input);
      default:
        // Any type above 3 lands here and is handled like the callback-list case in dispatch.
        return dispatch((EmptyHolder) input);
    }
  }

  public DispatchContinuation(Object first, Object second, int type) {
    super(1);
    this.type = type;
    this.first = first;
    this.second = second;
  }
}
