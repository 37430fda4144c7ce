/*
 * Callback that compares two items for sameness and receives UpdateEvent notifications.
 */
package unnamed;

public interface ItemUpdateListener {
    boolean areItemsSame(Object obj, Object obj2);

    void onEvent(UpdateEvent e);
}
