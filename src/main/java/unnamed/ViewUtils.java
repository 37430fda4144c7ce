/*
 * Holds a transition implementation created reflectively once at class load, plus a helper that
 * sets the visibility of a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Utility methods for {@link View}
 */
public abstract class ViewUtils {

  public static final PlatformTransitionImpl NOOP = new PlatformTransitionImpl();
  public static final TransitionImpl IMPL;

  public static void setVisibility2(ArrayList views, int value)
  {
    if (views == null) {
      return;
    }
    // A null list is ignored, and the views are updated from last to first.
    for (int i = views.size() - 1; i >= 0; i--) {
      ((View) views.get(i)).setVisibility(value);
    }
  }

  static {
    TransitionImpl impl = null;
    // If the constructor is missing or throws, the exception is swallowed and IMPL stays null, so
    // callers must handle a null value.
    try {
      impl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Ignore
    }
    IMPL = impl;
  }
}
