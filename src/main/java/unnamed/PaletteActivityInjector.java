package unnamed;

/**
 * Injector entry point, implemented by the component that fills the fields.
 */
public interface PaletteActivityInjector {
}
