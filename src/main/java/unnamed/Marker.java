/*
 * Gives three identity-distinct constants that search code compares with ==.
 */
package unnamed;

/**
 * A type with no members of its own; values are told apart by type or identity. The constants
 * are the default modifier element and the two kinds of parent a node search looks for.
 */
public interface Marker {
    Marker DEFAULT = new Named("DEFAULT");

    Marker MERGING_PARENT = new Named("MERGING_PARENT");

    Marker ANY_PARENT = new Named("ANY_PARENT");

    /** A marker that is only its name. */
    final class Named implements Marker {
        /**
         * Named has no equals override, so a new Named with the same name never equals DEFAULT.
         */
        private final String name;

        /**
         * Package-private, so only code in this package can make new markers.
         */
        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
