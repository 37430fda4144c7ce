package unnamed;

// Reflectively creates a hidden android.content.om.OverlayIdentifier from a package name and an overlay name.
public final class OverlayIdentifier2 {
    public final Object identifier;

    public OverlayIdentifier2(String packageName, String overlayName) {
        try {
            // The class is looked up by name at run time. A missing class, a missing constructor
            // or a constructor failure is rethrown as it is, not wrapped.
            Class<?> overlayIdentifierClass = Class.forName("android.content.om.OverlayIdentifier");
            this.identifier = overlayIdentifierClass.getDeclaredConstructor(String.class, String.class).newInstance(packageName, overlayName);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
