/*
 * Only passes the tag up to KeyedSpec and adds no fields or behaviour of its own.
 */
package unnamed;

/**
 * Base of DefaultTagSingleton, the outcome of a check that failed with an error that is not
 * transient; the tag is its message.
 */
public abstract class DefaultTagBase extends KeyedSpec {
    public DefaultTagBase(String tag) {
        super(tag);
    }
}
