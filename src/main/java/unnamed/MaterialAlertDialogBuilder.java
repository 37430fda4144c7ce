/*
 * Builds alert dialogs themed through materialAlertDialogTheme. The constructor reads the
 * background insets and the dialog corner radius from the theme and prepares a
 * MaterialShapeDrawable filled with colorSurface. create then sets that drawable, inset by those
 * margins, as the window background and installs a touch listener given the same insets. Setters
 * return this so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import dev.meldabex.dyntheme.R;

import java.util.WeakHashMap;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialAlertDialogBuilder extends DialogBuilder {
   public MaterialShapeDrawable background;
   public final Rect insets;

   /**
    * Wraps the context in the alert dialog style, then, if the theme attribute resolved to a
    * non-zero id, wraps it again in that theme; otherwise it returns the styled wrapper.
    */
   private static Context wrapContext(Context context) {
      TypedValue themeValue = DbUtil.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
      int themeId = themeValue == null ? 0 : themeValue.data;
      context = CornerSizes2.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      return themeId != 0 ? new ThemeWrapper(context, themeId) : context;
   }

   /**
    * Resolves the same attribute as wrapContext from the unwrapped context; 0 means the attribute
    * was not found.
    */
   private static int themeResId(Context context) {
      TypedValue themeValue = DbUtil.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
      return themeValue == null ? 0 : themeValue.data;
   }

   public MaterialAlertDialogBuilder(Context context) {
      // Both helpers resolve from the original context separately because Java allows no
      // statements before the super call.
      super(wrapContext(context), themeResId(context));
      Context dialogContext = super.params.context;
      Resources.Theme dialogTheme = dialogContext.getTheme();
      TypedArray a = ColorComposerKt.obtainStyledAttributes(dialogContext, null, ColorComposerKt.attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      int defaultInset = dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
      // The indices 2, 3, 1 and 0 must follow the order of ColorComposerKt.attrs; each falls back
      // to its dimension resource when the style leaves it unset.
      int insetStart = a.getDimensionPixelSize(2, defaultInset);
      int insetTop = a.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int insetEnd = a.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int insetBottom = a.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      // The TypedArray is released here, so every read from it has to happen above this line.
      a.recycle();
      // right-to-left layouts mirror the horizontal insets
      if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
         int tmp = insetStart;
         insetStart = insetEnd;
         insetEnd = tmp;
      }

      // Start and end become left and right only after the swap; for example, in RTL with start 24
      // and end 16, left is 16 and right is 24.
      this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
      int colorSurface = ColorMathKt.resolveColor(dialogContext, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
      MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // This enables the theme's elevation overlay, so the elevation set in create can tint the
      // surface fill.
      materialShapeDrawable.initializeElevationOverlay(dialogContext);
      materialShapeDrawable.setFillColor(ColorStateList.valueOf(colorSurface));
      TypedValue dialogCornerRadiusValue = new TypedValue();
      dialogTheme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadiusValue, true);
      float dialogCornerRadius = dialogCornerRadiusValue.getDimension(super.params.context.getResources().getDisplayMetrics());
      // Type 5 is TypedValue.TYPE_DIMENSION, so a non-dimension or negative radius leaves the
      // style's own corners in place.
      if (dialogCornerRadiusValue.type == 5 && dialogCornerRadius >= (float)0.0) {
         materialShapeDrawable.setShapeAppearanceModel(materialShapeDrawable.drawableState.shapeAppearanceModel.withCornerSize(dialogCornerRadius));
      }

      this.background = materialShapeDrawable;
   }

   @Override
   public final AlertDialog create() {
      AlertDialog dialog = super.create();
      Window window = dialog.getWindow();
      View decorView = window.getDecorView();
      MaterialShapeDrawable dialogBackground = this.background;
      // The field is not final, so this check also skips the elevation update when it has been set
      // to null; the elevation comes from the decor view.
      if (dialogBackground instanceof MaterialShapeDrawable) {
         WeakHashMap map = ViewCompatCache.weakMap;
         dialogBackground.setElevation(ViewCompatHelper2.getElevationCompat(decorView));
      }

      // The InsetDrawable leaves transparent margins around the shaped background, so the visible
      // card sits inside the window by the theme insets.
      window.setBackgroundDrawable(new InsetDrawable(this.background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
      // The listener gets the dialog and the same insets used for the background.
      decorView.setOnTouchListener(new DialogOutsideTouchListener(dialog, this.insets));
      return dialog;
   }

   @Override
   public final DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
      // The positive button shows the given text resource.
      super.setPositiveButton(text, listener);
      return this;
   }

   public final MaterialAlertDialogBuilder setMessageRes(int message) {
      super.setTitleRes(message);
      return this;
   }

   public final MaterialAlertDialogBuilder addButtonRes(int message, DialogInterface.OnClickListener listener) {
      super.setPositiveButton(message, listener);
      return this;
   }

   public final MaterialAlertDialogBuilder setViewContent(View view) {
      super.setCustomView(view);
      return this;
   }

   @Override
   public final DialogBuilder setTitleRes(int messageRes) {
      super.setTitleRes(messageRes);
      return this;
   }

   @Override
   public final DialogBuilder setMessage(CharSequence message) {
      // Message, custom view and cancelable are written straight into params, which the superclass
      // reads when create builds the dialog.
      super.params.message = message;
      return this;
   }

   @Override
   public final DialogBuilder setCustomView(View view) {
      super.params.customView = view;
      return this;
   }

   @Override
   public final DialogBuilder setOnCancelListener(DialogInterface.OnClickListener listener) {
      super.setOnCancelListener(listener);
      return this;
   }

   @Override
   public final DialogBuilder setNotCancelable() {
      super.params.cancelable = false;
      return this;
   }
}
