package unnamed;

/**
 * Holds one shared ColorKey2, created when the class loads, to serve as the default parameters.
 */
public abstract class ParamsHolder {

    public static final ColorKey2 DEFAULT_PARAMS = new ColorKey2(null, 29);
}
