package unnamed;

public abstract class AppConstants {

    /**
     * The shared sentinel and the merged default settings.
     */
    public static final Holder sentinel = new Holder();
    public static final ComposeStateB settings;

    static {
        // Reading the field makes sure ComposeStateB is initialized first.
        int defaultFlags = ComposeStateB.DEFAULT_FLAGS;
        // Later layers are combined over earlier ones: DocDbConfig defaults, then doc database
        // settings, then basic config.
        settings = AnimationUtils.combine(
                AnimationUtils.combine(DocDbConfig.DEFAULT, ConfigDefaults.DOC_DB_SETTINGS),
                ConfigDefaults.BASIC_CONFIG);
    }
}
