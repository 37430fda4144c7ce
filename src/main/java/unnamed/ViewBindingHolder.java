/*
 * Creates a fragment's view binding on first request by applying bindingFactory to the view, then
 * returns the cached object. The constructor registers an observer built from this holder on the
 * fragment's lifecycle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.meldabex.app.ui.utils.FragmentViewBindingDelegate$1;

import kotlin.jvm.functions.Function1;

public final class ViewBindingHolder {
   public final Function1 bindingFactory;
   public final Fragment fragment;
   public Object binding;

   public ViewBindingHolder(Fragment fragment, Function1 bindingFactory) {
      super();
      this.fragment = fragment;
      this.bindingFactory = bindingFactory;
      fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1(this));
   }

   public final Object getBinding(Fragment thisRef) {
      if (this.binding != null) {
         Object cached = this.binding;

         return cached;
      } else {
         LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
         Lifecycle.State state = viewLifecycleOwner.getLifecycle().getCurrentState();
         // INITIALIZED sits just above DESTROYED, so only a destroyed view lifecycle throws here.
         if (!state.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
         } else {
            // Uses thisRef's view, not the stored fragment's, and requireView throws if that
            // fragment has no view.
            return this.binding = this.bindingFactory.invoke(thisRef.requireView());
         }
      }
   }
}
