package unnamed;

/**
 * Two text directions, left-to-right then right-to-left, in declared order.
 */
public enum TextDirection {
    Ltr,
    Rtl;

    TextDirection() {}
}
