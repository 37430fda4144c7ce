/*
 * Joins two API interfaces and exposes the companion's shared instance as INSTANCE.
 */
package unnamed;

public interface CommonApi extends ApiBase, ApiExtension {
    CommonApiCompanion INSTANCE = CommonApiCompanion.INSTANCE;
}
