/*
 * Wraps a FragmentContainerView as a ContainerProvider. The stored kind never changes the result:
 * every kind returns the same container.
 */
package unnamed;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerHolder implements ContainerProvider {
    public final int kind;
    public final FragmentContainerView container;

    public FragmentContainerHolder(FragmentContainerView container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    public FragmentContainerView getContainer() {
        switch (kind) {
            case 0:
                return container;
            default:
                return container;
        }
    }
}
