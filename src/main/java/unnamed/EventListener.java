/*
 * A Source that receives DispatchEvent objects through a single dispatch method.
 */
package unnamed;

public interface EventListener extends Source {

    void dispatch(DispatchEvent event);
}
