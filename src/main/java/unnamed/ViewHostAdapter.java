/*
 * A concrete Base subclass that passes its options up and returns itself as its Builder.
 */
package unnamed;

public final class ViewHostAdapter extends Base {

    @Override
    public final Builder getSelf() {
        return this;
    }

    public ViewHostAdapter(Options opts) {
        super(opts);
    }
}
