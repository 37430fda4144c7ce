/*
 * Reacts to each emitted theme-options value by restyling the main activity and rebuilding its
 * bottom navigation bar. A shared flag records whether a style has been applied. Until then a null
 * value is ignored; afterwards a null falls back to the default options. The bar view lives in a
 * shared holder: the old view is detached from the root layout, a new one is inflated and wired
 * through setupNavigation, and it is then appended to the root. Both paths return Unit.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainActivity;

public final class BottomNavInstaller implements SuspendAction {
   public final ChangeFlag appliedFlag;
   public final ThemeOptions defaultOptions;
   public final MainActivity activity;
   public final Holder3 navBarHolder;

   public BottomNavInstaller(ChangeFlag appliedFlag, ThemeOptions defaultOptions, MainActivity activity, Holder3 navBarHolder) {
      this.appliedFlag = appliedFlag;
      this.defaultOptions = defaultOptions;
      this.activity = activity;
      this.navBarHolder = navBarHolder;
   }

   // Applies the received theme options and replaces the navigation bar with a freshly inflated one
   @Override
   public final Object run(Object value, Continuation2 continuation) {
      ThemeOptions options = (ThemeOptions)value;
      Object result;
      // Null before any style was applied is a no-op; null after one was applied restores the
      // defaults.
      if(options == null && !this.appliedFlag.value) {
         result = Unit.INSTANCE;
      } else {
         if(options == null) {
            options = this.defaultOptions;
         }

         ActivityStyler.apply(this.activity, DbUtil.toStyle(options));
         // Set before the bar is rebuilt so that later nulls reset to the defaults instead of
         // being ignored.
         this.appliedFlag.value = true;
         // The binding must already exist when this runs, since the root layout is reached through
         // it three times below.
         ActivityMainBinding binding = this.activity.binding;
         Object bindingRef = binding;
         if(binding == null) {
            bindingRef = null;
         }

         ((LinearLayout)((ActivityMainBinding)bindingRef).root).removeView((View)this.navBarHolder.value);
         ((BottomNavigationView)this.navBarHolder.value).setWindowInsetsAnimationCallback(null);
         Holder3 holder = this.navBarHolder;
         Object inflater = this.activity.getLayoutInflater();
         binding = this.activity.binding;
         bindingRef = binding;
         if(binding == null) {
            bindingRef = null;
         }

         // Passing false for attachToRoot gives the view the root's layout params but leaves
         // adding it to addView below, after navigation is set up.
         holder.value = (BottomNavigationView)((LayoutInflater)inflater).inflate(R.layout.activity_main_nav_bar, (LinearLayout)((ActivityMainBinding)bindingRef).root, false);
         this.activity.setupNavigation((BottomNavigationView)this.navBarHolder.value);
         binding = this.activity.binding;
         bindingRef = binding;
         if(binding == null) {
            bindingRef = null;
         }

         ((LinearLayout)((ActivityMainBinding)bindingRef).root).addView((View)this.navBarHolder.value);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
