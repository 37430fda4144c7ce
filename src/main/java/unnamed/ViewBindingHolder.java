package unnamed;

import dev.meldabex.app.ui.utils.FragmentViewBindingDelegate$1;

public final class ViewBindingHolder {
   public final EventChannel bindingFactory;
   public final Listener2 fragment;
   public FragmentBinding binding;

   public ViewBindingHolder(Listener2 fragment, EventChannel bindingFactory) {
      super();
      this.fragment = fragment;
      this.bindingFactory = bindingFactory;
      fragment.lifecycleRegistry.addObserver(new FragmentViewBindingDelegate$1(this));
   }

   public final FragmentBinding getBinding(Listener2 thisRef) {
      if (this.binding != null) {
         FragmentBinding cached = this.binding;

         return cached;
      } else {
         LifecycleOwnerImpl viewLifecycleOwner = (LifecycleOwnerImpl)this.fragment.getViewLifecycleOwner();
         viewLifecycleOwner.checkState();
         LifecycleState state = viewLifecycleOwner.registry.state;
         if (!state.isAtLeast(LifecycleState.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
         } else {
            return this.binding = (FragmentBinding)this.bindingFactory.createBinding(thisRef.requireView());
         }
      }
   }
}
