/*
 * BehaviorBase subclass that declares no members, so it keeps all inherited behaviour.
 */
package unnamed;

public final class NoOpBehavior extends BehaviorBase {
}
