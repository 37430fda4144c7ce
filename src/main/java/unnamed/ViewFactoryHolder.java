/*
 * Child view host that creates its Android view by invoking a factory block with the context. It
 * passes that view to the base class through setView$ui_release and keeps it as typedView.
 * Children are not clipped. The update block starts as DefaultUpdates.INSTANCE, and replacing it
 * registers a new update action with the base.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ViewFactoryHolder extends ChildView {
   public EventChannel factory;
   public View typedView;
   public EventChannel updateBlock;

   public ViewFactoryHolder(Context context, CompositionContext ownerState, ScrollDispatcher viewConfig) {
      super(context, ownerState, viewConfig);
      this.setClipChildren(false);
      this.updateBlock = DefaultUpdates.INSTANCE;
   }

   public final EventChannel getFactory() {
      return this.factory;
   }

   public final void setFactory(EventChannel factory) {
      this.factory = factory;
      // A null factory only clears the field, and the current view stays in place.
      if (factory != null) {
         this.typedView = (View) this.factory.invoke(this.getContext());
         setView$ui_release(this.typedView);
      }

   }

   /**
    * No sub-composition view is exposed, and the holder itself serves as the view root.
    */
   public AbstractComposeView getSubCompositionView() {
      return null;
   }

   public final View getTypedView$ui_release() {
      return this.typedView;
   }

   public final void setTypedView$ui_release(View view) {
      this.typedView = view;
   }

   public final EventChannel getUpdateBlock() {
      return this.updateBlock;
   }

   public final void setUpdateBlock(EventChannel updateBlock) {
      this.updateBlock = updateBlock;
      // A fresh ActionRunner bound to this holder is registered each time the block is replaced.
      super.setUpdate(new ActionRunner(this, 23));
   }

   public View getViewRoot() {
      return this;
   }
}
