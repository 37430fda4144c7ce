package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * One stateless class serves several roles; the named instances are separate objects with the same
 * behaviour.
 */
public final class InAppReviewBinderConverter implements BinderInterfaceFactory, CompositionDisposalStrategy, IntMapper, FailureListener, SharedConverter {
   public static InAppReviewBinderConverter INSTANCE;
   public static final InAppReviewBinderConverter ASSET_PACK_SYNC = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter BINDER_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter FLOW_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter TASK_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter STATE_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter ERROR_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter CALLBACK_CONVERTER = new InAppReviewBinderConverter();
   public static final InAppReviewBinderConverter LISTENER_CONVERTER = new InAppReviewBinderConverter();

   @Override
   public Object asInterface(IBinder binder) {
      int stubMarker = ReviewServiceStub.marker;
      ReviewService service;
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
         service = localInterface instanceof ReviewService ? (ReviewService)localInterface : new ReviewServiceProxy(binder);
      }

      return service;
   }

   @Override
   public ComposeStateHandle toComposeState(AttachableView view) {
      if (view.isAttachedToWindow()) {
         ViewLifecycleOwner owner = ComposableFunctions.findViewTreeLifecycleOwner(view);
         if (owner == null) {
            String message = "View tree for " + view + " has no ViewTreeLifecycleOwner";
            throw new IllegalStateException(message.toString());
         }
         return CornerSizes2.attachLifecycle(view, owner.getLifecycle());
      }

      // not attached yet: wait for attachment before installing the lifecycle
      Holder3 lifecycle = new Holder3();
      AttachStateListener listener = new AttachStateListener(view, lifecycle, 0);
      view.addOnAttachStateChangeListener(listener);
      lifecycle.value = new AccessibilityEventTask(view, listener, 1);
      return new ActionRunner(lifecycle, 17);
   }

   @Override
   public int convertInt(int value) {
      return value;
   }

   @Override
   public void onError(Exception e) {
      AssetPackStateManager.logger.error(String.format("Could not sync active asset packs. %s", e));
   }

   public WrappedTask wrapTask(Task task) {
      return new WrappedTask(task, TaskExecutors.DIRECT_EXECUTOR);
   }
}
