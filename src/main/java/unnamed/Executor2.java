/*
 * Three unrelated groups of mutable public fields share this class, each with its own constructor
 * or methods. One group holds a product and offer token for a purchase, one holds next and value
 * for a chain of entries, and one holds a view with its background and corner flag.
 */
package unnamed;

/**
 * Builds the ProductParams of a purchase (the billing library's BillingFlowParams.ProductDetailsParams.Builder):
 * the product and the offer token the purchase names. The argument of the constructor is unused.
 */
public final class Executor2 {
    public ProductOffer productDetails;
    public String offerToken;

    public Executor2(ComposableFunctions unused) {
    }

    // ---- undo history entry (TextHistoryBuffer's chain, Compose's UndoManager.Entry): the value and the entry below it ----

    public Object next;
    public Object value;

    /**
     * Each new entry points at the one created before it, so following next walks from newest to
     * oldest. A null next ends the chain.
     */
    public Executor2(Executor2 next, Object value) {
        this.next = next;
        this.value = value;
    }

    // ---- card delegate (DisplayHelper's card methods): the card view and its background ----

    public android.view.View view;
    public android.graphics.drawable.Drawable background;
    public boolean preventCornerOverlap;

    public final boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    /** Leaves room for the card's shadow inside the view. */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        // With no view set, the padding is dropped without any error.
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }
}
