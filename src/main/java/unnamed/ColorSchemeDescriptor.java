package unnamed;

/**
 * The initializer the root shell of the dependency graph is built with (ComponentProvider, id
 * 36: RootShell.setWrappers). It adds nothing to ShellInitializer: every new shell is accepted as
 * it is.
 */
public final class ColorSchemeDescriptor extends ShellInitializer {
}
