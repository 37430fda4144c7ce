/*
 * Lookup tables, filled in a static block, that let switches over ModeEnum index by ordinal, so
 * each case stays correct if the enum's declaration order changes.
 */
package unnamed;

/**
 * The switch tables of PrivBackendViewModel. backendCases maps a ModeEnum ordinal to its case:
 * 1 system, 2 root, 3 Shizuku, 4 unprivileged, 5 ADB. requestCases maps a request state (from 1,
 * read at state - 1) to its case: 1 applies the pending backend, 2 emits a backend event.
 */
public final class BackendWhenMappings {
    public static final int[] backendCases;
    public static final int[] requestCases = {1, 2};

    static {
        // The table is sized from values(), so a constant not listed here maps to 0, the no-match
        // case.
        int[] cases = new int[ModeEnum.values().length];
        cases[ModeEnum.SYSTEM.ordinal()] = 1;
        cases[ModeEnum.ROOT.ordinal()] = 2;
        cases[ModeEnum.SHIZUKU.ordinal()] = 3;
        cases[ModeEnum.UNPRIV.ordinal()] = 4;
        cases[ModeEnum.ADB.ordinal()] = 5;
        backendCases = cases;
    }

    private BackendWhenMappings() {
    }
}
