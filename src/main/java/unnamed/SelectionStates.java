/*
 * Groups four named Symbol constants and one shared SequenceNumber. The class is abstract and
 * declares only these static fields.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SelectionStates {
    public static final Symbol NOT_SELECTED = new Symbol("NOT_SELECTED");
    public static final Symbol ALREADY_SELECTED = new Symbol("ALREADY_SELECTED");
    public static final Symbol UNDECIDED = new Symbol("UNDECIDED");
    public static final Symbol RESUMED = new Symbol("RESUMED");
    public static final SequenceNumber marker = new SequenceNumber();
}
