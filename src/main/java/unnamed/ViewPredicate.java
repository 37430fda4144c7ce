/*
 * Single abstract method, so a Java or Kotlin lambda can implement it.
 */
package unnamed;

import android.view.View;

/** A check run on a view, which may act on it; true when it applied (an accessibility command's perform). */
public interface ViewPredicate {
    boolean test(View view);
}
