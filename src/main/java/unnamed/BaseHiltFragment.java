/*
 * Adds Hilt injection to a layout-backed fragment base that several screens share. The variant
 * code given at construction decides which concrete fragment this instance is cast to and which
 * fields get filled. On attach, a context wrapper is built once around the fragment's context, and
 * then injection runs. The component manager behind get() is created on first use with
 * double-checked locking, so concurrent callers share one instance. getContext returns the wrapper
 * instead of the raw context, and the layout inflater is cloned into a wrapper as well, so
 * inflated views resolve through the same component.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dev.meldabex.dyntheme.ui.colors.palette.PaletteFragment;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchFragment;

import java.util.Objects;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Shared Hilt base for several fragments; {@code variant} selects which fragment gets injected.
 */
public abstract class BaseHiltFragment extends LayoutResFragment implements Provider3 {
   /**
    * Volatile so that the double-checked creation publishes a fully built manager to threads that
    * read this field without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public android.content.ContextWrapper contextWrapper;
   /**
    * Taken from DbUtil.isGetContextFixDisabled when the wrapper is built. When true, getContext
    * keeps returning the wrapper even after the superclass context is gone.
    */
   public boolean contextReady;
   public final int variant;
   public final Object lock;
   /**
    * Guards every case of injectFragment, so fields are filled once even though both onAttach
    * overloads call it.
    */
   public boolean injected = false;

   public BaseHiltFragment(int contentLayoutId, int variant) {
      super(contentLayoutId);
      this.variant = variant;
      this.lock = new Object();
   }

   @Override
   public final Object get() {
      return this.getComponentManager().get();
   }

   /**
    * The variant must match the runtime class: 0 a PaletteFragment, 1 a QuantizerFragment, 2 an
    * OnboardingBackendFragment, 3 a ProfileDetailsFragment, and any other value a
    * ProfilesSearchFragment, or the cast throws ClassCastException. Each case reads its providers
    * from the component returned by get().
    */
   public final void injectFragment() {
      switch (variant) {
         case 0:
            if (!injected) {
               injected = true;
               PaletteFragmentInjector injector = (PaletteFragmentInjector) this.get();
               ((PaletteFragment) this).clipboardManager = (ClipboardManager) ((ComponentImpl) injector).clipboardManagerProvider.get();
            }
            return;
         case 1:
            if (!injected) {
               injected = true;
               QuantizerFragmentInjector injector = (QuantizerFragmentInjector) this.get();
               QuantizerFragment fragment = (QuantizerFragment) this;
               ComponentImpl component = (ComponentImpl) injector;
               fragment.clipboardManager = (ClipboardManager) component.clipboardManagerProvider.get();
               // The wallpaper manager comes from the activity-level component reached through
               // this component, while the clipboard manager comes straight from this component.
               fragment.wallpaperManager = (WallpaperManager) component.activityComponent.wallpaperManagerProvider.get();
            }
            return;
         case 2:
            if (!injected) {
               injected = true;
               OnboardingBackendFragmentInjector injector = (OnboardingBackendFragmentInjector) this.get();
               OnboardingBackendFragment fragment = (OnboardingBackendFragment) this;
               // Only checks that the injector resolved; this variant assigns no fields.
               Objects.requireNonNull(injector);
            }
            return;
         case 3:
            if (!injected) {
               injected = true;
               ProfileDetailsFragmentInjector injector = (ProfileDetailsFragmentInjector) this.get();
               ProfileDetailsFragment fragment = (ProfileDetailsFragment) this;
               ComponentImpl component = (ComponentImpl) injector;
               fragment.profileService = (PrettyTimeFormatter) component.profileRepositoryProvider.get();
               // This provider is reached through the singleton component, not the fragment-level
               // one.
               fragment.stateHolder = (LicenseChecker) component.singletonComponent.licenseChecker.get();
            }
            return;
         default:
            if (!injected) {
               injected = true;
               ProfilesSearchFragmentInjector injector = (ProfilesSearchFragmentInjector) this.get();
               ProfilesSearchFragment fragment = (ProfilesSearchFragment) this;
               Objects.requireNonNull(injector);
            }
            return;
      }
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must unwrap to this same activity; a reattach to a
      // different one is reported through checkState.
      CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both overloads build the wrapper before injecting, so the context is ready by the time
      // injected fields are used.
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public final Context getContext() {
      // With no superclass context, null is returned unless contextReady was set. This happens
      // before attach, or after detach when the flag is off.
      if (super.getContext() == null && !contextReady) {
          return null;
      }
      ensureComponentContext();
      return contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a Hilt context wrapper lets views inflated for this fragment
      // resolve dependencies from the fragment's component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The unlocked read skips the lock once the manager exists. The second read inside the lock
    * keeps two threads from each creating one.
    */
   private FragmentComponentManager lazyComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public final FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final void ensureComponentContext() {
      // Runs once per instance. The first call captures whatever context the superclass holds at
      // that moment, and later calls reuse that wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = DbUtil.isGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Variants 0 to 3 repeat the double-checked creation inline, and any other variant goes through
    * lazyComponentManager. Every variant therefore ends up with one shared manager.
    */
   public final FragmentComponentManager getComponentManager() {
      switch (variant) {
         case 0:
         case 1:
         case 2:
         case 3:
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = createComponentManager();
                    }
                }
            }
            return componentManager;
         default:
            return lazyComponentManager();
      }
  }
}
