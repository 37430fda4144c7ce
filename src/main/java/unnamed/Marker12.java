package unnamed;

/**
 * Declares no members of its own and only supplies a MarkerKind type.
 */
public final class Marker12 implements MarkerKind {
}
