/*
 * Bundles several two-argument callbacks in one class, chosen by kind when it is constructed.
 * Kinds 0 to 3 compose screen content for the object held in target: a profiles search screen, a
 * padded backend screen inside a hand-emitted layout node with a background, a screen model, or
 * the root settings screen. Any other kind acts as a fold step over coroutine context elements. It
 * compares each element with the collector's context held by target and counts matches. It throws
 * when an emission comes from a job other than the collector's own.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchFragment;
import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

public final class FragmentContent extends TaggedValue implements Function2 {
   public final int kind;
   public final Object target;

   public final void renderContent(Composer composer, int changed) {
      switch (kind) {
      case 0: {
         // Masking with 11 keeps the change bits, and a result of 2 means nothing changed, so a
         // skipping composer jumps past the whole group instead of recomposing.
         if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         ProfilesSearchFragment fragment = (ProfilesSearchFragment)target;
         int padding = ProfilesSearchFragment.initialPadding;
         CoroutineUtils.profilesSearchScreen(fragment.getProfilesSearchViewModel(), 0.0F, composer, 0, 2);
         return;
      }
      case 1: {
         if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Case 1 emits a layout node by hand: groups open, the node is created or reused, its
         // setters run, the modifier materializer runs, then the content is composed and every
         // group closes in reverse order.
         Modifier theme = Modifier.Companion;
         Modifier backendModifier = ClampUtils.withBackground(theme, CommonHelpers.getColors(composer), null);
         PrivBackendFragment fragment = (PrivBackendFragment)target;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // Each startReplaceableGroup here is matched by an endReplaceableGroup further down, and
         // the group keys must stay the same on every recomposition.
         composerImpl.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = RememberedValue.rememberMeasurePolicy(v4.NEG_NEG, false, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density)composerImpl.consume(UiLocals.DENSITY);
         LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(UiLocals.LAYOUT_DIRECTION);
         ViewConfiguration viewConfiguration = (ViewConfiguration)composerImpl.consume(UiLocals.VIEW_CONFIGURATION);
         Objects.requireNonNull(ConstantHolder.DEFAULT);
         Function0 factory = NodeSetters.CONSTRUCTOR;
         Function3 modifierMaterializerOf = ColorComposerKt.materializerOf(backendModifier);
         // The node can only be emitted into an Applier; otherwise
         // reportInvalidApplier runs and throw null ends this path.
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposerHelpers.reportInvalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         // While inserting, a new node is built from the factory; during recomposition the
         // existing node is reused instead.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         composerImpl.disableReusing();
         // The measure policy, density, layout direction and view configuration are applied to the
         // node after it is created or reused and before its content is composed.
         ComposerHelpers.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
         ComposerHelpers.set(composerImpl, density, NodeSetters.SET_DENSITY);
         ComposerHelpers.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
         UpdaterBox updater = MiscHelpers.setAndWrap(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
         Integer changedFlags = 0;
         ((ComposableFunction3)modifierMaterializerOf).invoke(updater, composerImpl, changedFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-2137368960);
         // The backend screen gets a modifier with a padding of 16 and changed flags of 56.
         CoroutineUtils.privBackendScreen(PrivBackendFragment.getPrivBackendViewModel(fragment), ClampUtils.withPadding(theme, 16), composerImpl, 56, 0);
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
         // endNode closes the node opened by startReusableNode, after the two inner groups and
         // before the two outer ones.
         composerImpl.endNode();
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
         return;
      }
      case 2: {
         if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         ColorComposerKt.showModel(((ScreenModelHolder)target).model, composer, 8);
         return;
      }
      // Covers kind 3 and any other kind that reaches renderContent.
      default: {
         if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         RootSettingsFragment root = (RootSettingsFragment)target;
         int padding = RootSettingsFragment.stable;
         RootSettingsComposables.RootSettingsScreen(root.getViewModel(), composer, 8);
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Kinds 0 to 3 unbox the change flags from p2, delegate to renderContent and return Unit.
      switch (kind) {
      case 0:
         this.renderContent((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      case 1:
         this.renderContent((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      case 2:
         this.renderContent((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      case 3:
         this.renderContent((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      default: {
         // In the fold, p1 is the running count and p2 is one element of the emitting context,
         // looked up by key in the collector's context.
         int count = ((Number)p1).intValue();
         Binding element = (Binding)p2;
         CoroutineKey key = element.getKey();
         Binding collectElement = ((Collecting)this.target).collectContext.get(key);
         // For the job element, the walk climbs the emitting job's parents through their handles
         // and stops at the collector's job, at a job that is not a ScopedJob, or at the root.
         if (key == v4.JOB_KEY) {
            CoroutineJob expectedChild = (CoroutineJob)collectElement;
            CoroutineJob parent = (CoroutineJob)element;

            // walk up from the emitting job until the collector's job or the root is reached
            while (true) {
               if (parent == null) {
                  parent = null;
                  break;
               }
               if (parent == expectedChild || !(parent instanceof ScopedJob)) {
                  break;
               }
               ParentHandle handle = ((ScopedJob)parent).getParentHandle();
               if (handle != null) {
                  parent = handle.getParent();
                  continue;
               }
               parent = null;
            }

            // If the collector's job is Q and the emitting job J has only parent P, the walk goes
            // J, P, null, ends on null rather than Q, and this throws.
            if (parent != expectedChild) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // A matching job adds one to the count only when the collector has a job; when both
            // sides are null the count stays as it was.
            return expectedChild != null ? count + 1 : count;
         }

         // Every other element must be the very same instance in both contexts; a mismatch returns
         // Integer.MIN_VALUE in place of a count.
         return element != collectElement ? Integer.MIN_VALUE : count + 1;
      }
      }
   }

   public FragmentContent(Object target, int kind) {
      super(2);
      this.kind = kind;
      this.target = target;
   }
}
