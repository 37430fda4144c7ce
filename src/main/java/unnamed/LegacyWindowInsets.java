/*
 * Answers per-type inset queries from a platform WindowInsets object. System window insets are
 * read from it once and cached, and each type bit from 1 to 0x100 has its own rule in
 * insetsForType. A mask of several types is folded by taking the larger value on each side across
 * the set bits. A parent value installed by setRootInsets supplies the insets that several rules
 * compare against, and setStableInsets and setBoundingRects supply fallbacks for type 8.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class LegacyWindowInsets
    extends WindowInsetsHolder {

    /**
     * Source of the system window insets that getInsetsValue caches.
     */
    public final WindowInsets platformInsets;

    /**
     * Set by setStableInsets and bindView; type 8 falls back to it, and setRootWindowInsets pushes
     * it to the root.
     */
    public Insets stableInsets;

    public Insets systemInsetsCache;

    /**
     * Set by setBoundingRects; a non-null entry at DbUtil.typeIndex(8) replaces the computed type
     * 8 insets.
     */
    public Insets[] typeInsetsCache;

    /**
     * Set by setRootInsets; when null, the parent insets are Insets.NONE and types 2 and 128 use
     * only this object's values.
     */
    public cqx hostCompat;

    /**
     * Starts a builder from the platform insets, then replaces both the system inset value and the
     * tappable element insets with cqx.v results for the same four arguments.
     */
    @Override
    public cqx inset(int l, int t, int r, int b) {
        var builder = new KeysetBuilder(
                /* insets = */ cqx.i(this.platformInsets, null));

        builder.setInsetsValue(cqx.v(
                this.getInsetsValue(), l, t, r, b));

        Insets insets = this.getTappableElementInsets();

        var c = cqx.v(
                insets, l, t, r, b);

        ((InsetsBuilderImpl) builder.impl).setTappableElementInsets(/* insets = */ c);

        return builder.build();
    }

    @Override public boolean isVisible() { return this.platformInsets.isRound(); }

    @Override @SuppressLint("WrongConstant")
    public boolean isVisibleFor(int typeMask) {
        // Tests each single bit from 1 to 0x100 that is set in the mask and stops at the first
        // invisible type; higher bits are ignored and mask 0 gives true. For example, mask 5
        // (types 1 and 4) gives false because type 4 is never visible.
        for (int i = 1; i <= 0x100; i <<= 1) {
            if ((typeMask & i) == 0)
                continue;
            else if (!this.isTypeVisible(i))
                return false;
        }
        return true;
    }


    /**
     * Types 1, 2, 8 and 128 count as visible when their insets are not empty; type 4 never
     * does; every other type always does.
     */
    public boolean isTypeVisible(int type) {
        if (type != 1 && type != 2) {
            if (type == 4) {
                return false;
            }
            if (type != 8 && type != 128) {
                return true;
            }
        }

        return !this.insetsForType(type, /* ignoreVisibility = */ false)
                .equals(Insets.NONE);
    }

    @SuppressLint("WrongConstant")
    private Insets typeInsets(int typeMask, boolean ignoreVisibility) {
        Insets res = Insets.NONE;

        // Mask 1|2 yields the top from type 1 with the left, right and bottom from type 2; an
        // empty mask gives Insets.NONE.
        for (int i = 0x1; i <= 0x100; i <<= 1) {
            if ((typeMask & i) == 0)
                continue;

            res = Insets.max(
                    res, this.insetsForType(i, ignoreVisibility));
        }
        return res;
    }

    public Insets insetsForType(int type, boolean ignoreVisibility) {
        switch (type) {
            case 1:
                // Type 1 has only a top inset; when visibility is ignored it is the larger of the
                // parent's top and this object's top.
                return ignoreVisibility
                        ? Insets.of(0, Math.max(this.getParentStableInsets().top,
                        this.getInsetsValue().top), 0, 0)
                        : Insets.of(0, this.getInsetsValue().top, 0, 0);
            case 2: {
                if (ignoreVisibility) {
                    Insets parentInsets = this.getParentStableInsets();
                    Insets thisInsets = this.getTappableElementInsets();
                    return Insets.of(Math.max(parentInsets.left, thisInsets.left), 0,
                            Math.max(parentInsets.right, thisInsets.right),
                            Math.max(parentInsets.bottom, thisInsets.bottom));
                } else {
                    Insets basic = this.getInsetsValue();
                    cqx host = this.hostCompat;
                    Insets stable = host != null
                            ? host.C_2.getTappableElementInsets()
                            : null;
                    int b = basic.bottom;
                    // The bottom is capped by the host's tappable element bottom when a host
                    // exists; a system bottom of 48 with a host bottom of 0 gives 0.
                    if (stable != null) {
                        b = Math.min(b, stable.bottom);
                    }
                    return Insets.of(
                            basic.left,
                            0,
                            basic.right,
                            b);
                }
            }
            case 8: {
                Insets cached = this.typeInsetsCache != null
                        ? this.typeInsetsCache[DbUtil.typeIndex(8)]
                        : null;
                if (cached != null) {
                    return cached;
                }
                Insets basic = this.getInsetsValue();
                Insets stable = this.getParentStableInsets();

                int b = basic.bottom;
                // Only a bottom inset larger than the parent's counts: a system bottom of 600
                // against a parent bottom of 48 gives (0, 0, 0, 600). Otherwise a non-empty
                // stableInsets bottom gets the same test before Insets.NONE.
                if (b > stable.bottom) {
                    return Insets.of(0, 0, 0, b);
                }
                if (
                        this.stableInsets != null
                        &&
                        !this.stableInsets.equals(Insets.NONE)) {
                    b = this.stableInsets.bottom;
                    if (b > stable.bottom) {
                        return Insets.of(0, 0, 0, b);
                    }
                }
                return Insets.NONE;
            }
            case 16:
                return this.getSystemGestureInsets();
            case 32:
                return this.getStableInsets();
            case 64:
                return this.getTappableInsets();
            case 128: {
                cqx host = this.hostCompat;
                // Takes the cutout from hostCompat.e() when hostCompat is set, otherwise from this
                // object's getDisplayCutout.
                CutoutHolder holder = host != null
                        ? host.e()
                        : this.getDisplayCutout();

                return holder != null
                        ? Insets.of(CutoutInsets.safeLeft(holder.displayCutout),
                            CutoutInsets.safeTop(holder.displayCutout),
                            CutoutInsets.safeRight(holder.displayCutout),
                            CutoutInsets.safeBottom(holder.displayCutout))
                        : Insets.NONE;
            }
            // Bits with no rule, such as 4 and 256, add nothing to a mask.
            default:
                return Insets.NONE;
        }
    }

    @Override
    public Insets getInsetsFor(int type) {
        return this.typeInsets(type, false);
    }

    @Override
    public Insets getMaxInsets(int types) {
        return this.typeInsets(types, true);
    }

    @Override
    public final Insets getInsetsValue() {
        // Built on the first call from the platform system window insets; later calls return the
        // cached object.
        if (this.systemInsetsCache == null) {
            this.systemInsetsCache = Insets.of(
                    platformInsets.getSystemWindowInsetLeft(),
                    platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(),
                    platformInsets.getSystemWindowInsetBottom());

        }
        return this.systemInsetsCache;
    }

    @Override
    public void setRootWindowInsets(cqx rootWindowInsets) {
        // Hands hostCompat to the target's k first, then copies stableInsets into the target's
        // C_2.
        rootWindowInsets.k(this.hostCompat);
        Insets insets = this.stableInsets;
        rootWindowInsets.C_2.setStableInsets(insets);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setBoundingRects(Insets[] insetsBoundingRects) {
        this.typeInsetsCache = insetsBoundingRects;
    }

    @Override
    public void setRootInsets(cqx rootInsets) {
        this.hostCompat = rootInsets;
    }

    @Override
    public void bindView(View view) {
        // visibleInsets throws UnsupportedOperationException unconditionally, so this method ends
        // with that exception.
        Insets visibleInsets = this.visibleInsets(view);
        if (visibleInsets == null) {
            visibleInsets = Insets.NONE;
        }
        this.setStableInsets(visibleInsets);
    }

    private Insets getParentStableInsets() {
        cqx host = this.hostCompat;
        return host != null ? host.C_2.getTappableElementInsets() : Insets.NONE;
    }

    private Insets visibleInsets(View v) {
        throw new UnsupportedOperationException(
                "getVisibleInsets() should not be called on API >= 30. "
                        + "Use WindowInsets.isVisible() instead.");
    }

    @Override
    public boolean equals(Object obj) {
        // Beyond the superclass check, only stableInsets is compared; Objects.equals lets two
        // nulls match.
        if (!super.equals(obj))
            return false;

        LegacyWindowInsets other = (LegacyWindowInsets) obj;
        return Objects.equals(this.stableInsets, other.stableInsets);
    }

    public LegacyWindowInsets(cqx root,
                              LegacyWindowInsets platform) {
        // The copy wraps a new WindowInsets built from the other object's platform insets;
        // stableInsets, typeInsetsCache and hostCompat start unset.
        this(root, new WindowInsets(platform.platformInsets));
    }

    public LegacyWindowInsets(cqx root,
                              WindowInsets platform) {
        super(root);
        this.systemInsetsCache = null;
        this.platformInsets = platform;
    }


}
