package unnamed;

/**
 * The object ServiceProvider builds for kind 0, id 0: a fresh, stateless instance on every get.
 * No caller reads any member of it.
 */
public final class DefaultInstance {
}
