/*
 * Mutable record linking a view to a tag string, its scene root, a ThemeObserver and view options,
 * which the constructor takes in its own order.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
   public String tag;
   public ThemeObserver transitionSet;
   public View view;
   public ViewOptions options;
   public SceneRoot scene;

   public ViewInfo(View view, String string, SceneRoot sceneRoot, ThemeObserver transitionSetCompat, ViewOptions viewOptions) {
      this.view = view;
      this.tag = string;
      this.options = viewOptions;
      this.transitionSet = transitionSetCompat;
      this.scene = sceneRoot;
   }
}
