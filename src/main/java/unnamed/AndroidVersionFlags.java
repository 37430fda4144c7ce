/*
 * Computes once, when the class loads, flags telling whether the running Android API level reaches
 * given thresholds, plus a PendingIntent mutability flag value that depends on one of them.
 */
package unnamed;

import android.os.Build;

public final class AndroidVersionFlags {
   public static final AndroidVersionFlags INSTANCE;
   public static final boolean isAndroidNougatOrLater;
   public static final boolean isAndroidOreoOrLater;
   public static final boolean isAndroidPieOrLater;
   public static final boolean isAndroidElevenOrLater;
   public static final boolean isAndroidSOrLater;
   public static final boolean isAndroidTiramisuOrLater;
   public static final int mutableFlag;

   static {
      INSTANCE = new AndroidVersionFlags();
      int sdk = Build.VERSION.SDK_INT;
      int previewSdk = Build.VERSION.PREVIEW_SDK_INT;
      // a preview build counts as the next API level
      int level = sdk + (previewSdk > 0 ? 1 : 0);
      // Example: SDK_INT 32 with a preview SDK value of 1 gives level 33, so every flag here is
      // true, Tiramisu included.
      isAndroidNougatOrLater = level >= 24;
      isAndroidOreoOrLater = level >= 26;
      isAndroidPieOrLater = level >= 28;
      isAndroidElevenOrLater = level >= 30;
      // Kept in a local so one test drives both isAndroidSOrLater and mutableFlag.
      boolean sOrLater;
      if(level >= 31) {
         sOrLater = true;
      } else {
         sOrLater = false;
      }

      isAndroidSOrLater = sOrLater;
      isAndroidTiramisuOrLater = level >= 33;
      // PendingIntent.FLAG_MUTABLE from Android 12 on
      mutableFlag = sOrLater ? 33554432 : 0;
   }
}
