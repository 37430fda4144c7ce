/*
 * Routes each value handed to run to one of many unrelated handlers. The handler is chosen by the
 * kind fixed at construction, and target is cast to the type that kind expects. Several kinds
 * delegate to handleFlag, handleString or handleUnit, which switch on kind again, so those helpers
 * give the intended result only for the kinds that reach them from run. Suspending sends return
 * COROUTINE_SUSPENDED unchanged so the caller can suspend, and Unit otherwise. Kinds with no case
 * fall to a default that accepts at most one value.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;

import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsFragment;
import dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsViewModel;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.service.qs.EnableTileService;
import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;
import dev.meldabex.dyntheme.ui.onboarding.warning.DynamicColorWarningFragment;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendDispatch implements SuspendAction {
   /**
    * Its real type depends on kind; a target of the wrong type fails with ClassCastException on
    * the first value.
    */
   public final Object target;
   public final int kind;

   @Override
   public final Object run(Object reqId, Continuation2 $completion) {
      switch(this.kind) {
      case 0: {
         boolean active = (Boolean)reqId;
         ((AnimatedEmoji)this.target).setActive(active);
         return Unit.INSTANCE;
      }
      case 1: {
         float value = ((Number)reqId).floatValue();
         ((FloatRelay)this.target).ONE.update(value);
         return Unit.INSTANCE;
      }
      case 2: {
         Object result = ((ErrorHandler)this.target).send(reqId, $completion);
         // Passing COROUTINE_SUSPENDED through lets the caller suspend until the send completes;
         // any other result is reported as Unit.
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      case 3: {
         Unit unit = (Unit)reqId;
         Object result = ((kotlinx.coroutines.channels.SendChannel)this.target).send(unit, $completion);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      case 4: {
         // Paging's presenter step. Paging is not served and the tree's copy of it (MutationProcessor,
         // FlowBinder, RefreshCollector) lacks its core, so this kind stays out of the build (README):
         // Mutation mutation = (Mutation)reqId;
         // ProviderNode node = (ProviderNode)this.target;
         // Object result = CoroutineHelpers.withContext(node.dispatcher, new MutationProcessor(mutation, node, null), $completion);
         // return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         throw new UnsupportedOperationException("Paging is not in this build");
      }
      // Kinds 5, 7, 10, 20 and 21 all unbox a Boolean and continue in handleFlag.
      case 5:
         boolean checked = (Boolean)reqId;
         return this.handleFlag(checked, $completion);
      case 6: {
         Uri uri = (Uri)reqId;
         LicenseInvalidActivity activity = (LicenseInvalidActivity)this.target;
         ColorMathKt.shareFile(activity, uri, activity.findViewById(android.R.id.content));
         return Unit.INSTANCE;
      }
      case 7:
         checked = (Boolean)reqId;
         return this.handleFlag(checked, $completion);
      case 8:
         return this.handleUnit((Unit)reqId, $completion);
      case 9:
         int v = ((Number)reqId).intValue();
         return Unit.INSTANCE;
      case 10:
         checked = (Boolean)reqId;
         return this.handleFlag(checked, $completion);
      case 11:
         // Choosing Neutral when licenseChecker.justIsSupported() is false puts the scheme back to
         // Primary and opens the paywall. Any other scheme, or a passing check, changes nothing.
         if ((ColorSchemeKind)reqId == ColorSchemeKind.Neutral) {
            LicenseChecker licenseChecker = ((ColorsFragment)this.target).licenseChecker;
            if (!licenseChecker.justIsSupported()) {
               ((ColorsFragment)this.target).getColorViewModel().colorScheme.setValue(ColorSchemeKind.Primary);
               Fragment fragment = (ColorsFragment)this.target;
               fragment.startActivity(new Intent(fragment.requireContext(), PaywallActivity.class));
            }
         }

         return Unit.INSTANCE;
      case 12: {
         Rect bounds = (Rect)reqId;
         Object result = ((QuantizerViewModel)this.target).loadWallpaper(bounds, $completion);
         return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      }
      case 13:
         String msg = (String)reqId;
         return this.handleString(msg, $completion);
      case 14: {
         List activeSupported = (List)reqId;
         kotlinx.coroutines.flow.MutableStateFlow loadingFlow = ((PaywallViewModel)this.target).loadingFlow;
         boolean found = false;
         // An empty list leaves found false, so loadingFlow is set to false.
         if (!activeSupported.isEmpty()) {
            Iterator iterator = activeSupported.iterator();

            while(iterator.hasNext()) {
               Purchase it = (Purchase)iterator.next();
               // Matches the first purchase whose product list contains "premium_sub" and whose
               // autoRenewing flag does not read true.
               if (((ArrayList)it.getProducts()).contains("premium_sub") && !it.isAutoRenewing()) {
                  found = true;
                  break;
               }
            }
         }

         loadingFlow.setValue(found);
         return Unit.INSTANCE;
      }
      case 15: {
         ModeEnum mode = (ModeEnum)reqId;
         ((DynamicThemeSettings)this.target).setServicePrivilegedMode(mode);
         return Unit.INSTANCE;
      }
      case 16:
         return this.handleUnit((Unit)reqId, $completion);
      case 17:
         return this.handleUnit((Unit)reqId, $completion);
      case 18:
         return this.handleUnit((Unit)reqId, $completion);
      case 19: {
         ProfileUiState marker = (ProfileUiState)reqId;
         ((MainSharedViewModel)((ProfileDetailsFragment)this.target).mainViewModelDelegate.getValue()).selectedItem
               .setValue(marker instanceof Loaded ? ((Loaded)marker).pair.profile : null);
         return Unit.INSTANCE;
      }
      case 20:
         checked = (Boolean)reqId;
         return this.handleFlag(checked, $completion);
      case 21:
         checked = (Boolean)reqId;
         return this.handleFlag(checked, $completion);
      case 22:
         return this.handleUnit((Unit)reqId, $completion);
      case 23:
         String supported = (String)reqId;
         return this.handleString(supported, $completion);
      default: {
         Holder3 holder = (Holder3)this.target;
         // RangeMath.NULL_VALUE marks an empty holder. The first value is stored, and a second one
         // throws, so the collected flow must emit at most one element.
         if (holder.value != RangeMath.NULL_VALUE) {
            throw new IllegalArgumentException("Flow has more than one element".toString());
         } else {
            holder.value = reqId;
            return Unit.INSTANCE;
         }
      }
      }
   }

   /**
    * Reached from run for kinds 5, 7, 10, 20 and 21; kind 21 uses the default branch.
    */
   public final Object handleFlag(boolean supported, Continuation $completion) {
      switch(this.kind) {
      case 5:
         ColorMathKt.initDefaultStyles((Fragment)this.target, supported ? 2 : 0);
         return Unit.INSTANCE;
      case 7: {
         PresetViewHolder binds = ((ViewModelHost)this.target).binds;
         ((Button)binds.cancelButton).setVisibility(supported ? 0 : 4);
         return Unit.INSTANCE;
      }
      case 10: {
         Tile tile = ((EnableTileService)this.target).getQsTile();
         // The tile can be null, for example when it is not bound; then nothing is updated.
         // Example: true gives STATE_ACTIVE (2) and the on subtitle, and updateTile publishes
         // both.
         if (tile != null) {
            Context context = (EnableTileService)this.target;
            tile.setState(supported ? 2 : 1);
            tile.setSubtitle(context.getString(supported ? R.string.qs_tile_enable_subtitle_on : R.string.qs_tile_enable_subtitle_off));
            tile.updateTile();
         }

         return Unit.INSTANCE;
      }
      // Kinds 20 and 21 behave the same: the adapter gets exactly one Unit element while the flag
      // is true and an empty list otherwise.
      case 20:
         ((RootAdapter)this.target).submitList(supported ? Collections.singletonList(Unit.INSTANCE) : kotlin.collections.EmptyList.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((RootAdapter)this.target).submitList(supported ? Collections.singletonList(Unit.INSTANCE) : kotlin.collections.EmptyList.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   /**
    * Reached for kind 13 and, through the default branch, kind 23. The default branch uses only
    * the target's settings, not msg.
    */
   public final Object handleString(String msg, Continuation $completion) {
      switch(this.kind) {
      case 13:
         // The served Material Snackbar: the tree's copy (CustomSnackbar) lacks its base and queue.
         com.google.android.material.snackbar.Snackbar.make((View)this.target, msg, -2).show();
         return Unit.INSTANCE;
      default:
         RootSettingsViewModel supported = (RootSettingsViewModel)this.target;
         NavigationPreference colorEntry = supported.colorEntry;
         // colorEntry may still be null. When present, it is enabled only while the service is
         // enabled and the theme is not available.
         if (colorEntry != null) {
            colorEntry.setEnabled(supported.settings.isServiceEnable() && !((RootSettingsViewModel)this.target).settings.isThemeAvailable());
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Reached for kinds 8, 16, 17, 18 and 22; kind 22 uses the default branch.
    */
   public final Object handleUnit(Unit unit, Continuation $completion) {
      switch(this.kind) {
      case 8:
         // If developer options are already on, this goes straight to pairing. Otherwise it opens
         // device info settings and puts the build_number key both as a direct extra and inside
         // the show-fragment-args bundle. It also shows a long toast (1 is LENGTH_LONG).
         if (((AdbDevOptionsViewModel)((AdbDevOptionsFragment)this.target).viewModel.getValue()).adbRepository.isDevOptionsEnabled()) {
            ((AdbDevOptionsFragment)this.target).navigateToAdbPairing();
         } else {
            Fragment fragment = (AdbDevOptionsFragment)this.target;
            Intent intent = new Intent("android.settings.DEVICE_INFO_SETTINGS");
            intent.putExtra(":settings:fragment_args_key", "build_number");
            Bundle args = new Bundle();
            args.putString(":settings:fragment_args_key", "build_number");
            intent.putExtra(":settings:show_fragment_args", args);
            fragment.startActivity(intent);
            Toast.makeText(((AdbDevOptionsFragment)this.target).requireContext(), R.string.onboarding_adb_dev_options_enable_toast, 1).show();
         }

         return Unit.INSTANCE;
      case 16: {
         // Dismisses any open dialog, then drops the reference so a later event does not dismiss a
         // stale dialog.
         com.jaredrummler.android.colorpicker.ColorPickerDialog dialog = ((ColorFragment)this.target).colorPickerDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         ((ColorFragment)this.target).colorPickerDialog = null;
         return Unit.INSTANCE;
      }
      case 17:
         NavHostFragment.findNavController((DynamicColorWarningFragment)this.target).navigate(R.id.action_onboarding_warning_to_backend, null, null);
         return Unit.INSTANCE;
      case 18: {
         androidx.navigation.NavController navController = NavHostFragment.findNavController((WelcomeFragment)this.target);
         SupportChecker checker = DynamicColorSupport.checker;
         // SDK 33 and above count as native support. SDK 32 does only when the Tiramisu preview
         // check passes. Anything lower does not, so SDK 31 goes on to the quirk lookup.
         int sdk = Build.VERSION.SDK_INT;
         boolean nativeSupport;
         if (sdk < 33) {
            if (sdk >= 32) {
               String codename = Build.VERSION.CODENAME;
               nativeSupport = CoroutineUtils.isTiramisuPreview();
            } else {
               nativeSupport = false;
            }
         } else {
            nativeSupport = true;
         }

         boolean toBackend = true;
         if (!nativeSupport) {
            // Look up device quirks by manufacturer first, then by brand
            DeviceQuirk quirk = (DeviceQuirk)DynamicColorSupport.manufacturerQuirks.get(Build.MANUFACTURER.toLowerCase());
            if (quirk == null) {
               // The brand is used only when the manufacturer has no entry. Both lookups use the
               // lowercased value.
               quirk = (DeviceQuirk)DynamicColorSupport.brandQuirks.get(Build.BRAND.toLowerCase());
            }
            // Without native support, the backend is chosen only when a quirk exists and reports
            // dynamic color support; otherwise the warning screen follows.
            toBackend = quirk != null && quirk.supportsDynamicColor();
         }

         navController.navigate(toBackend ? R.id.action_onboarding_welcome_to_backend : R.id.action_onboarding_welcome_to_warning, null, null);
         return Unit.INSTANCE;
      }
      default:
         // Calls reload with false (the default argument).
         ((dev.meldabex.dyntheme.ui.main.MainActivity)this.target).updateSettings(false);
         return Unit.INSTANCE;
      }
   }

   public SuspendDispatch(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Shortcut for kind 2, which sends each value through the ErrorHandler.
    */
   public SuspendDispatch(ErrorHandler handler) {
      this(handler, 2);
   }
}
