/*
 * Base dialog fragment that plugs a fragment into Hilt dependency injection. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so getContext and layout inflation hand
 * out the wrapper, and fills fields once, on the first attach. The variant chosen at construction
 * decides which concrete fragment's fields are filled. Both onAttach overloads create the context
 * wrapper first and then inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;
import dev.meldabex.dyntheme.ui.profiles.web.LimitedWarningFragment;

public abstract class HiltFragment2 extends DialogFragment implements Provider3 {
   public android.content.ContextWrapper contextWrapper;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   // 0 injects a ProfileEditFragment, any other value a LimitedWarningFragment
   public final int variant;

   public HiltFragment2(int variant) {
      // Every subclass uses the content_compose layout as its view.
      super(dev.meldabex.dyntheme.R.layout.content_compose);
      this.variant = variant;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ClampUtils.wrap(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object get() {
      return this.componentManager().get();
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
      // manager is set, and the second check under the lock keeps two threads from building two
      // managers.
      if (this.componentManager == null) {
         synchronized(this.lock) {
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

   public final void injectIfNeeded() {
      // The flag is set before any field is filled, so a later onAttach never injects again.
      if (!this.injected) {
         this.injected = true;
         switch (this.variant) {
            case 0: {
               // A variant-0 instance must really be a ProfileEditFragment, or the cast throws
               // ClassCastException. The injector object is the component itself, cast once more
               // to reach its providers.
               ProfileEditFragmentInjector injector = (ProfileEditFragmentInjector)this.get();
               ProfileEditFragment fragment = (ProfileEditFragment)this;
               ComponentImpl component = (ComponentImpl)injector;
               fragment.profileService = (PrettyTimeFormatter)component.repositoryProvider.get();
               fragment.profileStore = (ThemeProfileManager)component.editorProvider.get();
               break;
            }
            default: {
               // Every non-zero variant takes this branch and must be a LimitedWarningFragment;
               // its preferences come from the singleton component's provider.
               LimitedWarningFragmentInjector injector = (LimitedWarningFragmentInjector)this.get();
               ((LimitedWarningFragment)this).preferences = (DynamicThemeSettings)((ComponentImpl)injector).singletonComponent.dynamicThemeSettings.get();
               break;
            }
         }
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      // The check passes on the first attach, when no wrapper exists yet, or when the existing
      // wrapper's base context is this same activity.
      boolean sameContext = wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity;

      CoroutineUtils.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a context wrapped for this fragment, so views inflated through
      // it receive that wrapper.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      android.content.ContextWrapper wrapper = null;
      // Returns null until the fragment has a host context or contextReady is set, so callers
      // before attach see null as they would with a plain fragment.
      if (super.getContext() != null || this.contextReady) {
         this.initContextWrapper();
         wrapper = this.contextWrapper;
      }
      return wrapper;
   }

   public final void initContextWrapper() {
      // The wrapper is built once and kept even if the base context changes, so onAttach(Activity)
      // relies on its check that the activity is the same.
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
         // contextReady records whether the base context passed DbUtil.isValidContext; getContext
         // uses it to keep returning the wrapper.
         this.contextReady = DbUtil.isValidContext(super.getContext());
      }
   }

}
