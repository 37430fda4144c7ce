/*
 * Declares two callbacks: one carrying a range together with a viewport width, and one with no
 * arguments for onFlush.
 */
package unnamed;

public interface ViewportListener {
    void onRangeChanged(int range, int viewportWidth);
    void onFlush();
}
