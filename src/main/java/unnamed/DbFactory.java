/*
 * Contract for building an OpenHelper from the given launch parameters.
 */
package unnamed;

public interface DbFactory {
    OpenHelper create(LaunchParams params);
}
