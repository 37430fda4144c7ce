package unnamed;

/**
 * A CoroutineJob that adds no members of its own.
 */
public interface DerivedSource extends CoroutineJob {
}
