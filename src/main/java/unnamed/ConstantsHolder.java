/*
 * Holds six static lambda holders, each built once at class initialization by
 * HolderCloseable.createLambda. Each takes a fixed integer key, a false flag and a content object,
 * so every caller shares the same instances.
 */
package unnamed;

public final class ConstantsHolder {
    /**
     * Singleton instance; the values themselves are static fields.
     */
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static LambdaHolder firstValue =
        (LambdaHolder) HolderCloseable.createLambda(1842811148, false, ComposeSlot.SlotTwentyTwo);

    public static LambdaHolder secondValue =
        (LambdaHolder) HolderCloseable.createLambda(161051597, false, ComposeSlot.SlotSecondary);

    public static LambdaHolder thirdValue =
        (LambdaHolder) HolderCloseable.createLambda(-1092362311, false, ComposeSlot.ExportIcon);

    public static LambdaHolder fourthValue =
        (LambdaHolder) HolderCloseable.createLambda(2054728083, false, ProfileActionContent.bannerContent);

    public static LambdaHolder fifthValue =
        (LambdaHolder) HolderCloseable.createLambda(-747132196, false, ProfileActionContent.iconTile);

    public static LambdaHolder sixthValue =
        (LambdaHolder) HolderCloseable.createLambda(1473006069, false, SingleContent.INSTANCE);
}
