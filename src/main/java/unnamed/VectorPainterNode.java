/*
 * Compose painter for a vector image. renderVector composes the vector content into a child
 * composition whose applier builds nodes under the renderer's root group, and onDraw later draws
 * that root with the current alpha and color filter. Intrinsic size, auto-mirroring and a dirty
 * flag live in snapshot state, so Compose observes changes to them. The child composition is
 * created on first use and reused until it is disposed, and on each call it is handed to a
 * disposable effect.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;

public final class VectorPainterNode extends PainterBase {
   public final VectorRenderer painter;
   public final MutableStateHolder intrinsicSize;
   public final MutableStateHolder autoMirror;
   public final MutableStateHolder isDirty;
   public float alpha;
   public ColorFilterHolder colorFilter;
   public Composition composition;

   public VectorPainterNode() {
      ColorKey2 companion = PackedSize2.Companion;
      long zero = PackedSize2.Zero;
      intrinsicSize = (MutableStateHolder) ComposableFunctions.mutableStateOf(new PackedSize2(zero));
      this.autoMirror = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.FALSE);
      VectorRenderer renderer = new VectorRenderer();
      // Gives the renderer an invalidate callback bound to this node.
      renderer.invalidateCallback = new ActionRunner(this, 7);
      this.painter = renderer;
      // Starts true, and onDraw resets it to false after a draw in which it was set.
      this.isDirty = (MutableStateHolder) ComposableFunctions.mutableStateOf(Boolean.TRUE);
      this.alpha = 1.0F;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((PackedSize2) this.intrinsicSize.getValue()).packedValue;
   }

   public final void renderVector(String name, float viewportWidth, float viewportHeight, QuadFunction content, Composer composer, int changed) {
      ComposerImpl composerHost = (ComposerImpl) composer;
      // Opens a restart group that endRestartGroup closes at the end, so Compose can replay this
      // call on its own.
      composerHost.startRestartGroup(1264894527);
      VectorRenderer painter = this.painter;
      VectorGroup root = painter.root;
      root.name = name;
      // The root is invalidated on every call, even when the name is unchanged. Viewport changes
      // invalidate only when a dimension actually differs.
      root.invalidate();
      if (painter.viewportWidth != viewportWidth) {
         painter.viewportWidth = viewportWidth;
         painter.invalidate();
      }
      if (painter.viewportHeight != viewportHeight) {
         painter.viewportHeight = viewportHeight;
         painter.invalidate();
      }

      CompositionContext rememberedComposition = ComposableFunctions.rememberCompositionContext(composerHost);
      Composition composition = this.composition;
      // A disposed composition cannot be reused, so a new one is built over the renderer's root.
      // Otherwise the existing one keeps its state across calls.
      if (composition == null || composition.isDisposed()) {
         VectorNodeApplier vectorApplier = new VectorNodeApplier(this.painter.root);
         Object defaults = VectorComposeDefaults.INSTANCE;
         composition = CompositionKt.Composition(vectorApplier, rememberedComposition);
      }

      this.composition = composition;
      // Setting the content on every call makes the child composition run the latest content
      // lambda.
      composition.setContent((kotlin.jvm.functions.Function2) ColorMathKt.composableLambda(-1916507005, true, new ComposeContent(content, this, 7)));
      CollectionArrays.disposableEffect(composition, new DispatchFunction(composition, 27), composerHost);

      ScopeUpdateScope scope = composerHost.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the same arguments, so Compose can rerun renderVector for
         // just this group.
         scope.updateScope(new RenderVectorRestart(this, name, viewportWidth, viewportHeight, content, changed));
      }
   }

   @Override
   public final void setAlpha(float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void setColorFilter(ColorFilterHolder colorFilter) {
      this.colorFilter = colorFilter;
   }

   @Override
   public final void onDraw(DrawingScope drawScope) {
      VectorRenderer renderer = this.painter;
      ColorFilterHolder colorFilter = this.colorFilter;
      ColorFilterHolder colorFilterOrTint;
      // An explicitly set filter takes precedence; without one, the renderer's intrinsic filter is
      // used.
      if (colorFilter != null) {
         colorFilterOrTint = colorFilter;
      } else {
         colorFilterOrTint = (ColorFilterHolder) renderer.intrinsicColorFilter.getValue();
      }

      // Mirror horizontally for right-to-left layouts
      if (((Boolean) this.autoMirror.getValue()).booleanValue() && drawScope.getLayoutDirection() == TextDirection.Rtl) {
         // Scales X by -1 using the draw size. Saving the canvas, then restoring it and the
         // previous size, keeps the mirror from affecting later drawing.
         long size = drawScope.getSize();
         DrawingContext drawContext = drawScope.getDrawContext();
         long previousSize = drawContext.getSize();
         drawContext.getCanvas().save();
         drawContext.transform.scale(-1.0F, size);
         renderer.draw(drawScope, alpha, colorFilterOrTint);
         drawContext.getCanvas().restore();
         drawContext.setSize(previousSize);
      } else {
         renderer.draw(drawScope, alpha, colorFilterOrTint);
      }

      // Writes the state only when it is set, so a draw that finds it already false records no
      // state change.
      if (((Boolean) this.isDirty.getValue()).booleanValue()) {
         isDirty.setValue(Boolean.FALSE);
      }

   }
}
