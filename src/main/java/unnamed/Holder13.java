package unnamed;

/** A value ActionRunner kind 27 reads an index from when it is an IndexedHolder. */
public interface Holder13 {
}
