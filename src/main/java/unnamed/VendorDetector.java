/*
 * Answers device questions for dynamic theming, one per kind, through a no-argument callback.
 * Kinds 0, 1, 2 and 4 return a Boolean from evaluateFlag; kind 3 returns the default home
 * launcher's package; kind 5 detects the OS vendor; other kinds turn that vendor into a theme
 * backend. Several answers use other answers through the shared DynThemeSupport context: its
 * getVendor, launcherPackage and security patch checks. Kind 1 and kind 5 also record their result
 * as Sentry tags.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;

import dev.meldabex.dyntheme.core.NativeLib;
import io.sentry.Sentry;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class VendorDetector extends TaggedValue implements Function0 {
   public final int kind;
   public final DynThemeSupport context;

   public final Boolean evaluateFlag() {
      try {
         int kind = this.kind;
         // supported starts true and only failing checks clear it, while enabled starts false, so
         // a missing resource means disabled.
         boolean supported = true;
         boolean enabled = false;
         switch (kind) {
         case 0: {
            Boolean result;
            // Samsung counts as enabled without any lookup; on other vendors, System UI's
            // "flag_monet" boolean resource decides, and an identifier of 0 or a missing resource
            // gives false.
            if (this.context.getVendor() == OsType.Samsung) {
               result = Boolean.TRUE;
            } else {
               // A missing System UI package is not caught here; NameNotFoundException reaches the
               // outer catch and is rethrown unchecked.
               ApplicationInfo applicationInfo = this.context.context.getPackageManager().getPackageInfo("com.android.systemui", 128).applicationInfo;
               Resources resources = this.context.context.getPackageManager().getResourcesForApplication(applicationInfo);
               int identifier = resources.getIdentifier("flag_monet", "bool", applicationInfo.packageName);
               if (identifier != 0) {
                  try {
                     enabled = resources.getBoolean(identifier);
                  } catch (Resources.NotFoundException e) {
                  }
               }
               result = enabled;
            }
            return result;
         }
         case 1: {
            // A native status of 0 gives false and 1 gives true; any other status falls back to
            // the context's security patch check.
            int status = NativeLib.d();
            if (status != 0) {
               if (status != 1) {
                  supported = this.context.isSecurityPatchRecent();
               }
            } else {
               supported = false;
            }
            Sentry.setTag("os.patched.nonroot", String.valueOf(supported));
            return supported;
         }
         case 2: {
            ForceFlags flags = ForceFlags.INSTANCE;
            Boolean result;
            // forceEnabled wins; otherwise only ColorOS is checked, by passing System UI's APK
            // path to the native check, and a missing System UI gives false.
            if (ForceFlags.forceEnabled) {
               result = Boolean.TRUE;
            } else if (this.context.getVendor() != OsType.ColorOS) {
               result = Boolean.FALSE;
            } else {
               String sourceDir;
               try {
                  sourceDir = this.context.context.getPackageManager().getPackageInfo("com.android.systemui", 0).applicationInfo.sourceDir;
               } catch (PackageManager.NameNotFoundException e) {
                  return Boolean.FALSE;
               }
               result = NativeLib.e(sourceDir);
            }
            return result;
         }
         // Kind 4 requires a known launcher that exposes a non-empty
         // "local_colors_extraction_class" string resource; no launcher, a missing package, or a
         // missing or empty resource all give false.
         default: {
            Exception error;
            try {
               PackageManager packageManager = this.context.context.getPackageManager();
               String packageName = (String)this.context.launcherPackage.getValue();
               if (packageName == null) {
                  return Boolean.FALSE;
               }
               ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
               Resources resources = this.context.context.getPackageManager().getResourcesForApplication(applicationInfo);
               int identifier = resources.getIdentifier("local_colors_extraction_class", "string", (String)this.context.launcherPackage.getValue());
               if (identifier != 0) {
                  try {
                     if (resources.getString(identifier).length() <= 0) {
                        supported = false;
                     }
                  } catch (Resources.NotFoundException e) {
                     error = e;
                     supported = false;
                  }
               } else {
                  supported = false;
               }
            } catch (PackageManager.NameNotFoundException e) {
               error = e;
               supported = false;
            }
            return supported;
         }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Long version = null;
      Object result = null;
      switch (kind) {
      case 0:
         return evaluateFlag();
      case 1:
         return evaluateFlag();
      case 2:
         return evaluateFlag();
      case 3: {
         Intent intent = new Intent("android.intent.action.MAIN");
         intent.addCategory("android.intent.category.HOME");
         // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY; the result is null when no home
         // activity resolves or it has no activity info.
         ResolveInfo resolveInfo = this.context.context.getPackageManager().resolveActivity(intent, 65536);
         if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
               result = activityInfo.packageName;
            }
         }
         return result;
      }
      case 4:
         return evaluateFlag();
      case 5: {
         // Detection order, where the first match wins: privileged metadata gives CustomPriv, then
         // the POSP permissions file, then a System UI APK path containing "Google" or "Asus",
         // then a One UI version, then the installed packages for ColorOS, Sony and Xiaomi, and
         // otherwise Unknown.
         DynThemeSupport support = this.context;
         OsType vendor;
         detection: {
            if (support.getPrivilegedMetadata() != null) {
               vendor = OsType.CustomPriv;
            } else if (new File("/system/etc/permissions/co.potatoproject.posp.xml").exists()) {
               vendor = OsType.Posp;
            } else {
               try {
                  ApplicationInfo applicationInfo = support.context.getPackageManager().getPackageInfo("com.android.systemui", 128).applicationInfo;
                  // break detection skips every later check once the System UI path names a
                  // vendor.
                  if (StringHelpers.containsText(applicationInfo.sourceDir, "Google")) {
                     vendor = OsType.Google;
                     break detection;
                  }
                  if (StringHelpers.containsText(applicationInfo.sourceDir, "Asus")) {
                     vendor = OsType.Asus;
                     break detection;
                  }
               } catch (PackageManager.NameNotFoundException e) {
               }

               // reads the One UI version through Build's hidden getLong
               try {
                  // Any exception here leaves result null, which counts the same as no One UI
                  // version.
                  Class<Build> buildClass = Build.class;
                  Object[] args = {"ro.build.version.oneui"};
                  Method method = ColorMathKt.findMethod(buildClass, "getLong", Arrays.copyOf(args, 1));
                  method.setAccessible(true);
                  Object value = method.invoke(null, Arrays.copyOf(args, 1));
                  if (value instanceof Long) {
                     version = (Long)value;
                     result = version;
                  }
               } catch (Exception e) {
               }

               // Only a Long value other than -1 marks Samsung; for example, a returned value of
               // 50000 does, while a missing or non-Long value falls through to the package
               // checks.
               if ((result != null ? version.longValue() : -1L) != -1L) {
                  vendor = OsType.Samsung;
               } else if (support.isPackageInstalled("com.oplus.battery")) {
                  vendor = OsType.ColorOS;
               } else if (support.isPackageInstalled("com.sonymobile.colorgamut")) {
                  vendor = OsType.Sony;
               } else if (support.isPackageInstalled("com.xiaomi.misettings")) {
                  vendor = OsType.Xiaomi;
               } else {
                  vendor = OsType.Unknown;
               }
            }
         }
         Sentry.setTag("os.vendor", vendor.toString());
         return vendor;
      }
      default: {
         // Each vendor maps to a single shared backend, except CustomPriv, which builds a new
         // BootColorProvider from the app context and the privileged metadata on every call; any
         // vendor not listed gets the fallback backend.
         OsType vendor = this.context.getVendor();
         OverlayLookup backend;
         switch (vendor) {
         case Google:
            backend = GoogleThemeBackend.INSTANCE;
            break;
         case Samsung:
            backend = MonetPaletteThemer.INSTANCE;
            break;
         case Asus:
            backend = AccentOverlayProvider.INSTANCE;
            break;
         case ColorOS:
            backend = TintThemeApplier.INSTANCE;
            break;
         case Sony:
            backend = SearchBarStyler.INSTANCE;
            break;
         case Posp:
            backend = FontFamilyProvider.INSTANCE;
            break;
         case CustomPriv: {
            DynThemeSupport support;
            backend = new BootColorProvider((support = this.context).context, support.getPrivilegedMetadata());
            break;
         }
         default:
            backend = FallbackThemeBackend.INSTANCE;
            break;
         }
         return backend;
      }
      }
   }

   public VendorDetector(DynThemeSupport context, int kind) {
      super(0);
      this.kind = kind;
      this.context = context;
   }

   /**
    * Rethrows any Throwable unchecked, so the checked exceptions in evaluateFlag need not be
    * declared.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
