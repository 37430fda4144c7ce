/*
 * Wraps one mutable Object slot, null until assigned, with no behavior.
 */
package unnamed;

public final class ValueHolder6 {
    public Object value;
}
