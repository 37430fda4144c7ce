/*
 * Callback interface with argument-free start and stop notifications.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
