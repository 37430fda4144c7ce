/*
 * Static holder for a six-entry table of the ids 1 through 6, built once at class load.
 */
package unnamed;

public abstract class StateIdHolder {
    public static final int[] stateIds;

    static {
        int[] obj = new int[StringBuilders.createIntArray(2).length];
        obj[0] = 1;
        obj[1] = 2;
        int[] obj2 = new int[StringBuilders.createIntArray(6).length];
        obj2[0] = 1;
        obj2[1] = 2;
        obj2[2] = 3;
        obj2[3] = 4;
        obj2[4] = 5;
        obj2[5] = 6;
        stateIds = obj2;
    }
}
