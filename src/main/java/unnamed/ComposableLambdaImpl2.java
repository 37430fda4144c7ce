/*
 * Captures every argument for one of two composable renderers so the call can be replayed later as
 * a Function2 taking a Composer and an int. The constructor that is used fixes the mode. The
 * RenderBlock constructor sets mode 1, and replay goes through RenderDispatcher.render. The
 * ContentBlock constructor sets mode 0, and replay calls ContentBlock.render. Both store the same
 * fields, and each invoke branch reorders them to suit its target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 extends TaggedValue implements Function2 {
    /**
     * Value 0 selects the ContentBlock path; any other value, here only 1, selects the
     * RenderDispatcher path.
     */
    public final int mode;
    public final Function2 $body;
    public final boolean $closed;
    public final ComposeStateF $color;
    public final LongPack $ellipsize;
    public final boolean $enabled;
    public final Function2 $footer;
    public final LayoutSpec $horizontalAlignment;
    /**
     * Typed Object because it holds either a ContentBlock or a RenderBlock; the cast in invoke
     * depends on mode matching the constructor that stored it.
     */
    public final Object $icon;
    public final ShapeSpec $iconAlignment;
    public final boolean $ignoreRepeats;
    public final Function2 $leadIcon;
    public final Function2 $metaIcon;
    public final Function2 $sideLead;
    public final Function2 $sideMeta;
    public final String $title;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Mode 1 constructor: its parameter order follows RenderDispatcher.render, where z, z2 and z3
     * become $closed, $ignoreRepeats and $enabled.
     */
    public ComposableLambdaImpl2(RenderBlock renderBlock, String str, Function2 function2, LayoutSpec horizontalAlignment, Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2, boolean z3, ShapeSpec shapeSpec, ComposeStateF colors, LongPack longPack, Function2 function26, int changed, int changed1, int changed2) {
        super(2);
        this.mode = 1;
        this.$icon = renderBlock;
        this.$title = str;
        this.$leadIcon = function2;
        this.$horizontalAlignment = horizontalAlignment;
        this.$metaIcon = function22;
        this.$sideLead = function23;
        this.$sideMeta = function24;
        this.$body = function25;
        this.$closed = z;
        this.$ignoreRepeats = z2;
        this.$enabled = z3;
        this.$iconAlignment = shapeSpec;
        this.$color = colors;
        this.$ellipsize = longPack;
        this.$footer = function26;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = changed2;
    }

    /**
     * Mode 0 constructor: its parameter order follows ContentBlock.render, with the booleans,
     * layout specs, colors and LongPack interleaved differently from the mode 1 constructor. Each
     * argument still lands in the field for its role.
     */
    public ComposableLambdaImpl2(ContentBlock contentBlock, String str, Function2 function2, boolean z, boolean z2, LayoutSpec horizontalAlignment, ShapeSpec shapeSpec, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, LongPack longPack, ComposeStateF colors, Function2 function26, int changed, int changed1, int changed2) {
        super(2);
        this.mode = 0;
        this.$icon = contentBlock;
        this.$title = str;
        this.$leadIcon = function2;
        this.$closed = z;
        this.$ignoreRepeats = z2;
        this.$horizontalAlignment = horizontalAlignment;
        this.$iconAlignment = shapeSpec;
        this.$enabled = z3;
        this.$metaIcon = function22;
        this.$sideLead = function23;
        this.$sideMeta = function24;
        this.$body = function25;
        this.$ellipsize = longPack;
        this.$color = colors;
        this.$footer = function26;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = changed2;
    }

    /**
     * Replays the captured arguments with the given Composer; i is not forwarded. Bit 0 of
     * $$changed is always set on replay, while $$changed1 and $$default pass through unchanged.
     */
    public final void invoke(Composer colorSelection, int i) {
        // Each branch casts $icon to the block type that the constructor for that mode stored.
        switch (this.mode) {
            case 0:
                ((ContentBlock) this.$icon).render(this.$title, this.$leadIcon, this.$closed, this.$ignoreRepeats, this.$horizontalAlignment, this.$iconAlignment, this.$enabled, this.$metaIcon, this.$sideLead, this.$sideMeta, this.$body, this.$ellipsize, this.$color, this.$footer, colorSelection, this.$$changed | 1, this.$$changed1, this.$$default);
                return;
            default:
                RenderDispatcher.render((RenderBlock) this.$icon, this.$title, this.$leadIcon, this.$horizontalAlignment, this.$metaIcon, this.$sideLead, this.$sideMeta, this.$body, this.$closed, this.$ignoreRepeats, this.$enabled, this.$iconAlignment, this.$color, this.$ellipsize, this.$footer, colorSelection, this.$$changed | 1, this.$$changed1, this.$$default);
                return;
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.mode) {
            case 0:
                invoke((Composer) $composer, ((Number) $force).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) $composer, ((Number) $force).intValue());
                return Unit.INSTANCE;
        }
    }
}
