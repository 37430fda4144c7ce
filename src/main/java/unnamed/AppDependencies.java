package unnamed;

/**
 * Dependencies shared by the screens; AppDependenciesImpl supplies them.
 */
public interface AppDependencies {
}
