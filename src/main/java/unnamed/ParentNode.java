/*
 * Carries a single mutable flag that the layout code holding it sets and clears.
 */
package unnamed;

/**
 * The lookahead pass of a layout delegate (Compose's LookaheadPassDelegate), present only under a
 * lookahead root: dirty when its alignment lines must be worked out again.
 */
public final class ParentNode {
    public boolean dirty;
}
