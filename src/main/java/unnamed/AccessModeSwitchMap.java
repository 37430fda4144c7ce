package unnamed;

/** Case indices for switches over {@link AccessMode} constants. */
public abstract class AccessModeSwitchMap {
  public static final int[] $SwitchMap$unnamed$AccessMode;

  static {
    // Indexed by ordinal; unlisted constants stay 0 and match no case.
    int[] is = new int[ModeEnum.values().length];
    is[ModeEnum.ROOT.ordinal()] = 1;
    is[ModeEnum.SHIZUKU.ordinal()] = 2;
    is[ModeEnum.ADB.ordinal()] = 3;
    $SwitchMap$unnamed$AccessMode = is;
  }
}
