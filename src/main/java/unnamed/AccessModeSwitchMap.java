package unnamed;

/** Case indices for switches over {@link AccessMode} constants. */
public abstract class AccessModeSwitchMap {
  public static final int[] $SwitchMap$unnamed$AccessMode;

  static {
    // Indexed by ordinal; unlisted constants stay 0 and match no case.
    int[] is = new int[AccessMode.values().length];
    is[AccessMode.ROOT.ordinal()] = 1;
    is[AccessMode.SHIZUKU.ordinal()] = 2;
    is[AccessMode.ADB.ordinal()] = 3;
    $SwitchMap$unnamed$AccessMode = is;
  }
}
