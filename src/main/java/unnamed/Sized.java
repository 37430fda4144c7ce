package unnamed;

/**
 * Declares size, density and reset accessors, with a default size packing 48 by 48.
 */
public interface Sized {
    default long defaultSize() {
        float f = 48;
        return ColorComposerKt.packSize(f, f);
    }

    float density();

    long height();

    void reset();

    long width();
}
