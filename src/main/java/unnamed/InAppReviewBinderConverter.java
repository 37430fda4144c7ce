/*
 * Implements five unrelated callback interfaces with stateless methods. It converts a binder to
 * the in-app review service interface, delegates composition disposal to Compose's lifecycle
 * strategy, maps text offsets one-to-one, logs failed asset pack syncs and returns text unchanged.
 * The class has no instance fields, so every named static instance behaves identically.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzf;
import kotlin.jvm.functions.Function0;

public final class InAppReviewBinderConverter implements BinderInterfaceFactory, ViewCompositionStrategy, OffsetMapping, OnFailureListener, VisualTransformation {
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
      // Play Core's own IInAppReviewService stub (zze) and interface (zzf) do the conversion
      zzf service;
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
         // When the binder lives in this process, queryLocalInterface returns the service object
         // directly; otherwise zze.zzb wraps the binder in a proxy.
         service = localInterface instanceof zzf ? (zzf)localInterface : zze.zzb(binder);
      }

      return service;
   }

   @Override
   public Function0 installFor(AbstractComposeView view) {
      // Compose's DisposeOnViewTreeLifecycleDestroyed: disposes with the view tree's lifecycle,
      // waiting for attachment first when the view is not attached yet
      return ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE.installFor(view);
   }

   @Override
   public int originalToTransformed(int value) {
      // This is an identity mapping, so offset 5 maps to 5 in both directions, matching filter,
      // which leaves the text unchanged.
      return value;
   }

   @Override
   public int transformedToOriginal(int value) {
      return value;
   }

   @Override
   public void onFailure(Exception e) {
      // The exception's string form is put into the message, and the failure is only logged, not
      // rethrown.
      AssetPackStateManager.logger.logErrorMessage(String.format("Could not sync active asset packs. %s", e));
   }

   @Override
   public TransformedText filter(AnnotatedString task) {
      // Because the text comes back unchanged, the identity mapping lets cursor and selection
      // offsets pass through with no translation.
      return new TransformedText(task, OffsetMapping.Companion.getIdentity());
   }
}
