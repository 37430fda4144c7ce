/*
 * Stores the Source that subclasses pass through the protected constructor; callers get the value
 * by calling source.resolve().
 */
package unnamed;

/**
 * A selection of a profile; source gives the value it stands for (SelectionResolver).
 */
public abstract class ProfileSelection {
    public final Source source;

    protected ProfileSelection(Source source) {
        this.source = source;
    }

    /** Where a selection's value comes from. */
    public interface Source {
        Object resolve();
    }
}
