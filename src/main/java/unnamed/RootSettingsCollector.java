/*
 * A suspend lambda that, once started in a coroutine scope, collects the fragment view model's
 * navEvents and starts PaywallActivity for every event. invoke builds a fresh copy bound to the
 * given continuation, stores the scope in result and runs invokeSuspend at once; create does the
 * same but does not run it. The body never suspends itself: it hands collection to
 * DbUtil.collectIn and returns Unit.
 */
package unnamed;

import android.content.Intent;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the root settings view model's navEvents while the fragment's view is started: each
 * event (a click on the premium entry) opens the paywall.
 */
public final class RootSettingsCollector extends SuspendLambdaBase implements Function2 {
   /**
    * Carries the CoroutineScope from invoke or create into invokeSuspend.
    */
   public Object result;
   public final RootSettingsFragment fragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RootSettingsCollector collector = new RootSettingsCollector(fragment, Continuation2.of(continuation));
      collector.result = (CoroutineScope) scope;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value is a failure, before any collection starts.
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.result;
      DbUtil.collectIn(fragment.getViewModel().navEvents, scope, (Function2) (event, continuation) -> {
         // The event's content is ignored, so every event, repeated ones included, starts another
         // paywall activity.
         fragment.startActivity(new Intent(fragment.requireContext(), PaywallActivity.class));
         return kotlin.Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }

   public RootSettingsCollector(RootSettingsFragment fragment, Continuation2 continuation) {
      // Arity 2: the scope and the continuation.
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      RootSettingsCollector collector = new RootSettingsCollector(fragment, continuation);
      collector.result = value;
      return collector;
   }
}
