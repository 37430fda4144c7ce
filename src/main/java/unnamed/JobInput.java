package unnamed;

/**
 * The input a JobOwner runs its job on (DispatchingTask kind 16).
 */
public interface JobInput {
}
