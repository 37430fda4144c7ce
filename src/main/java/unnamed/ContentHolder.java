package unnamed;

/** The type under which the injector provides the holder that ProviderFactory3 creates (a TaggedWrapper of kind 28). */
public interface ContentHolder {
}
