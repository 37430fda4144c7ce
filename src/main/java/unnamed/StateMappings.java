/*
 * Holds a fixed table of nineteen StateMapping constants. Each one is built in the static
 * initializer from a StateKey paired with either a StateValue or a StateFlag. resolveOrFalse looks
 * up a value through one mapping and returns Boolean.FALSE when there is nothing to look up or the
 * lookup finds nothing.
 */
package unnamed;

public abstract class StateMappings {
    public static final StateMapping mappingC;
    public static final StateMapping mappingJ;
    public static final StateMapping mappingE;
    public static final StateMapping mappingD;
    public static final StateMapping mappingR;
    public static final StateMapping mappingB;
    public static final StateMapping mappingS;
    public static final StateMapping mappingX;
    public static final StateMapping mappingG;
    public static final StateMapping mappingV;
    public static final StateMapping mappingK;
    public static final StateMapping mappingLowerK;
    public static final StateMapping mappingP;
    public static final StateMapping mappingI;
    public static final StateMapping mappingU;
    public static final StateMapping mappingQ;
    public static final StateMapping mappingT;
    public static final StateMapping mappingF;
    public static final StateMapping mappingUpperP;

    static {
        // The locals key, value and flag are reused, and each mapping is built from whatever they
        // hold at that moment. An assignment must therefore stay directly before its constructor
        // call, or a mapping silently picks up the previous pair.
        StateKey key = StateKey.KEY_LOWER_V;
        StateValue value = StateValue.VALUE_R;
        // Touching the default mapping makes sure it is initialized first
        StateMapping chained = DefaultStateMappings.MAPPING;
        mappingC = new StateMapping(key, value);
        key = StateKey.KEY_K;
        value = StateValue.VALUE_L;
        mappingJ = new StateMapping(key, value);
        key = StateKey.KEY_LOWER_K;
        value = StateValue.VALUE_I;
        mappingE = new StateMapping(key, value);
        key = StateKey.KEY_LOWER_N;
        StateFlag flag = StateFlag.FLAG_LOWER_K;
        // This is the first mapping built with a StateFlag rather than a StateValue. From here on,
        // the file alternates between the two constructor forms according to which local was
        // assigned last.
        mappingD = new StateMapping(key, flag);
        key = StateKey.KEY_Y;
        flag = StateFlag.FLAG_K;
        mappingR = new StateMapping(key, flag);
        key = StateKey.KEY_P;
        flag = StateFlag.FLAG_LOWER_E;
        mappingB = new StateMapping(key, flag);
        key = StateKey.KEY_T;
        flag = StateFlag.FLAG_LOWER_R;
        mappingS = new StateMapping(key, flag);
        key = StateKey.KEY_S;
        flag = StateFlag.FLAG_LOWER_B;
        mappingX = new StateMapping(key, flag);
        key = StateKey.KEY_U;
        flag = StateFlag.FLAG_LOWER_S;
        mappingG = new StateMapping(key, flag);
        key = StateKey.KEY_R;
        flag = StateFlag.FLAG_X;
        mappingV = new StateMapping(key, flag);
        key = StateKey.KEY_LOWER_U;
        value = StateValue.VALUE_LOWER_M;
        mappingK = new StateMapping(key, value);
        key = StateKey.KEY_LOWER_P;
        value = StateValue.VALUE_Y;
        mappingLowerK = new StateMapping(key, value);
        key = StateKey.KEY_L;
        flag = StateFlag.FLAG_G;
        mappingP = new StateMapping(key, flag);
        key = StateKey.KEY_H;
        flag = StateFlag.FLAG_D;
        mappingI = new StateMapping(key, flag);
        key = StateKey.KEY_LOWER_I;
        value = StateValue.VALUE_LOWER_N;
        mappingU = new StateMapping(key, value);
        key = StateKey.KEY_I;
        flag = StateFlag.FLAG_LOWER_V;
        mappingQ = new StateMapping(key, flag);
        key = StateKey.KEY_LOWER_F;
        flag = StateFlag.FLAG_LOWER_J;
        mappingT = new StateMapping(key, flag);
        key = StateKey.KEY_LOWER_Q;
        value = StateValue.VALUE_V;
        mappingF = new StateMapping(key, value);
        key = StateKey.KEY_LOWER_T;
        flag = StateFlag.FLAG_C;
        mappingUpperP = new StateMapping(key, flag);
    }

    /**
     * A null value returns FALSE without calling map. A non-null value is resolved against holder,
     * and its result is returned unless it is null, in which case FALSE is returned. The result is
     * therefore never null.
     */
    public static final Object resolveOrFalse(Object value, StateMapping map, MappingContext holder) {
        if (value != null) {
            Object rv = map.resolve(holder, value);
            if (rv != null) {
                return rv;
            }
        }
        return Boolean.FALSE;
    }
}
