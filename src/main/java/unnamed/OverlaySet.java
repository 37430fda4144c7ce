/*
 * Wraps a platform OverlayManagerTransaction that is built step by step. The nested Builder
 * forwards each registration and each enable change to the platform builder in call order. build
 * then wraps the result in an OverlaySet. The transaction is stored as Object, so holders cast it
 * back before committing.
 */
package unnamed;

import android.content.om.FabricatedOverlay;
import android.content.om.OverlayIdentifier;
import android.content.om.OverlayManagerTransaction;

/**
 * A built set of overlay changes: the OverlayManagerTransaction a privileged backend commits
 * (Theme.commitOverlayTransaction) or keeps for later (OverlayTransactionParcel.transaction).
 */
public final class OverlaySet {
    /** The android.content.om.OverlayManagerTransaction. */
    public final Object transaction;

    public OverlaySet(Object transaction) {
        this.transaction = transaction;
    }

    /** Collects fabricated overlays to register and overlays to enable or disable, in order. */
    public static final class Builder {
        /**
         * Each Builder has one platform builder; every call adds a step to it and returns this for
         * chaining.
         */
        public final OverlayManagerTransaction.Builder builder = new OverlayManagerTransaction.Builder();

        /** Registers a built fabricated overlay (replacing one with the same identifier). */
        public final Builder register(Object fabricatedOverlay) {
            // fabricatedOverlay must be a FabricatedOverlay; any other type throws
            // ClassCastException.
            builder.registerFabricatedOverlay((FabricatedOverlay) fabricatedOverlay);
            return this;
        }

        public final Builder setEnabled(OverlayIdentifier2 id, boolean enabled) {
            // The identifier object inside the wrapper is cast to the platform OverlayIdentifier
            // type; the overload below also passes a userId.
            builder.setEnabled((OverlayIdentifier) id.identifier, enabled);
            return this;
        }

        public final Builder setEnabled(OverlayIdentifier2 id, boolean enabled, int userId) {
            builder.setEnabled((OverlayIdentifier) id.identifier, enabled, userId);
            return this;
        }

        public final OverlaySet build() {
            // Each build call wraps a new transaction made from the steps added so far.
            return new OverlaySet(builder.build());
        }
    }
}
