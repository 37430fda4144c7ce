/*
 * Callback interface for reporting a wrapped content's measured size in dp.
 */
package unnamed;

/**
 * What LambdaContent's kind 5 modifier reports to: it is told the size (in dp) of the content it
 * wraps each time a measure finds that size changed.
 */
public interface ActionSource {
    void onSizeChanged(float widthDp, float heightDp);
}
