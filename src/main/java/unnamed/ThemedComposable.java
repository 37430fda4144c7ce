/*
 * Stores twelve values at construction and forwards all of them, in the same order, to
 * CornerSizes2.render on each invoke. Only the composition argument comes from the caller, and
 * flags is passed with its lowest bit set. The fields never change, so repeated invokes render
 * with identical inputs apart from the composition.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@link CornerSizes2#render} again with the captured arguments.
 */
public final class ThemedComposable extends TaggedValue implements Function2 {
    public final String label;
    public final float width;
    public final float height;

    public final float paddingTop;
    public final float paddingBottom;
    public final float paddingStart;
    public final float paddingEnd;

    public final float cornerRadius;

    public final List items;

    /**
     * Passed to render as its content argument. It is distinct from invoke's first parameter,
     * which has the same name.
     */
    public final Function2 content;

    /**
     * Passed with its lowest bit forced on at each invoke; e.g. 4 becomes 5, and 5 stays 5.
     */
    public final int flags;

    /**
     * Passed to render unchanged.
     */
    public final int changedFlags;

    public ThemedComposable(String label,
                            final float width,
                            final float height,
                            final float paddingTop,
                            final float paddingBottom,
                            final float paddingStart,
                            final float paddingEnd,
                            final float cornerRadius,
                            List items,
                            Function2 content,
                            final int flags,
                            final int changedFlags) {
        super(2);
        this.label = label;
        this.width = width;
        this.height = height;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.cornerRadius = cornerRadius;
        this.items = items;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object content,
                               final Object param4) {
        // The first argument must be an AndroidImageInfo, which becomes render's composition. The
        // second is only cast to Number, so a value of any other type throws ClassCastException
        // before render runs.
        AndroidImageInfo composition = (AndroidImageInfo) content;
        ((Number) param4).intValue();
        CornerSizes2.render(
                label,
                width,
                height,
                this.paddingTop,
                this.paddingBottom,
                this.paddingStart,
                this.paddingEnd,
                this.cornerRadius,
                this.items,
                this.content,
                composition,
                this.flags | 1,
                this.changedFlags
        );
        return Unit.INSTANCE;
    }
}
