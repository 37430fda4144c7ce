/*
 * Most methods forward to a single library call, and many are aliases that reach the same body
 * (wrap, the padding overloads with a mask, Crossfade), so a change to a shared body changes every
 * alias. A few have logic of their own: chroma filtering of wallpaper colours, the search of a
 * root's children, the index mapping of blend modes, the toolbar setup from navigation state,
 * spreading two padding values over four sides, and keeping a coroutine scope in the composition.
 * Every dp overload that takes a mask goes through arg(), which turns a marked argument into 0 dp
 * before the library sees it.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.BlendMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.math.MathUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.animation.AnimatorSetCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

/**
 * A grab-bag of library helpers under the names the callers use: Compose modifiers and layouts
 * (the $default mask arguments mark parameters left at their default, 0 dp), text units, view
 * lookups of view bindings, Hilt's view model factories. Also the type of a draw style field.
 */
public abstract class ClampUtils {
    /** Colours below this CIELAB chroma count as muted (grey-ish) for extractColors. */
    public static final double MUTED_CHROMA = 5.0;

    /**
     * The wallpaper's main colours (WallpaperColors.getMainColors, most prominent first) as ARGB
     * ints; with ignoreMuted, the muted ones (CIELAB chroma below MUTED_CHROMA) are left out. No
     * colours (null) give an empty list.
     */
    public static final List<Integer> extractColors(android.app.WallpaperColors colors, boolean ignoreMuted) {
        // A new list on each call, so callers may change it freely.
        List<Integer> list = new java.util.ArrayList<>();
        if (colors == null) {
            return list;
        }
        // One LAB buffer serves every colour; colorToLAB overwrites all three entries, so nothing
        // carries over from the previous colour.
        double[] lab = new double[3];
        for (android.graphics.Color color : colors.getMainColors()) {
            // toArgb gives the sRGB colour int that ColorUtils.colorToLAB takes.
            int argb = color.toArgb();
            androidx.core.graphics.ColorUtils.colorToLAB(argb, lab);
            // Chroma is the distance from the grey axis in the a*b* plane: lab (60, 3, 4) gives
            // hypot 5.0, not below MUTED_CHROMA, so it is kept; (60, 3, 3.9) gives about 4.92 and
            // is dropped when ignoreMuted is set.
            if (!ignoreMuted || Math.hypot(lab[1], lab[2]) >= MUTED_CHROMA) {
                // Colours are added in the order getMainColors returns them, so the most prominent
                // kept colour comes first.
                list.add(argb);
            }
        }
        return list;
    }

    /** The "remove prepared" answer of the channel copies' atomic operations. */
    public static final Symbol UNSET = new Symbol("REMOVE_PREPARED");

    // Views

    /**
     * ViewBindings.findChildViewById: the view with that id among the root's children (searched
     * through each child's subtree), not the root itself; null if the root is no ViewGroup.
     */
    public static final View findChildViewById(View rootView, int id) {
        // A leaf view has no children to search, so it gives null even if its own id is the one
        // asked for.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById on a child checks the child itself and then its descendants, so the
            // first child in layout order whose subtree holds the id wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * An alias of findChildViewById, so it too never returns the root itself.
     */
    public static final View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /**
     * Every animator in the list starts together when set starts.
     */
    public static final void playTogether(AnimatorSet set, List<Animator> animators) {
        AnimatorSetCompat.playTogether(set, animators);
    }

    /**
     * A value below min gives min and one above max gives max, e.g. clamp(15, 0, 10) is 10.
     */
    public static final int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    /**
     * The Android blend mode of a Compose BlendMode value: both list the same modes in the same
     * order (Clear 0 to Luminosity 28); anything else is SRC_OVER.
     */
    public static final BlendMode toBlendMode(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        // The bounds keep the index inside the table: 3 gives modes[3], while -1 or 29 give
        // SRC_OVER instead of throwing ArrayIndexOutOfBoundsException.
        return blendMode >= 0 && blendMode <= 28 ? modes[blendMode] : BlendMode.SRC_OVER;
    }

    // View model factories (Hilt)

    /** The fragment's default factory as Hilt makes it: Hilt view models from the component, the others from the delegate. */
    public static final ViewModelFactory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Each call wraps a new factory; all the aliases below reach this line, so they share any
        // change to it.
        return new ViewModelFactory(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /**
     * This name and the four after it only call wrap, with the same fragment and delegate.
     */
    public static final ViewModelFactory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment, delegate);
    }

    public static final ViewModelFactory viewModelFactoryFor(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment, delegate);
    }

    public static final ViewModelFactory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment, delegate);
    }

    public static final ViewModelFactory getFragmentDefaults(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment, delegate);
    }

    public static final ViewModelFactory withDefaultExtras(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrap(fragment, delegate);
    }

    // Toolbar of the fragments on BaseFragment2 (layout/container.xml)

    /**
     * Titles the fragment's toolbar with the label of its navigation destination and, where the
     * back stack holds an earlier screen and the destination is no bottom-navigation tab, shows the
     * back arrow that navigates up.
     */
    public static final void injectBinding(Fragment fragment, ContainerBinding binding) {
        com.google.android.material.appbar.MaterialToolbar toolbar = binding.toolbar;
        androidx.navigation.NavController navController;
        try {
            // findNavController throws IllegalStateException for a fragment that no
            // NavHostFragment hosts; the toolbar then stays untitled and without the arrow.
            navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException notInNavHost) {
            return;
        }
        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        // A destination without a label leaves the toolbar's current title in place.
        if (destination != null && destination.getLabel() != null) {
            toolbar.setTitle(destination.getLabel());
        }
        // Resource ids are never 0, so a missing destination matches no tab, counts as not
        // top-level, and can still get the arrow.
        int id = destination == null ? 0 : destination.getId();
        boolean topLevel = id == dev.meldabex.dyntheme.R.id.overview || id == dev.meldabex.dyntheme.R.id.colors
                || id == dev.meldabex.dyntheme.R.id.profiles_local || id == dev.meldabex.dyntheme.R.id.settings_root;
        // Both conditions must hold: a screen pushed above overview gets the arrow, while overview
        // itself never does, even with an entry below it.
        if (!topLevel && navController.getPreviousBackStackEntry() != null) {
            toolbar.setNavigationIcon(dev.meldabex.dyntheme.R.drawable.ic_fluent_arrow_left_24_regular);
            // The listener captures the controller found at bind time, so the arrow navigates up
            // on that controller.
            toolbar.setNavigationOnClickListener(v -> navController.navigateUp());
        }
    }

    /**
     * The activity's shared view model is made with the fragment's view (BaseFragment2 reads its
     * lazy value); the toolbar reads nothing from it.
     */
    public static final void injectViewModel(Fragment fragment, SharedViewModel viewModel) {
        // Throws NullPointerException for a null view model and does nothing else; the view model
        // is not stored.
        java.util.Objects.requireNonNull(viewModel);
    }

    /** Moshi's {@code Types.newParameterizedType}: e.g. {@code List<Integer>}. */
    public static final Type newParameterizedType(Type rawType, Type... typeArguments) {
        // With no type arguments the call throws at once, naming the raw type, instead of building
        // a type without parameters.
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + rawType);
        }
        // The owner type is null, so the result has no enclosing type.
        return new ParameterizedTypeImpl3(null, rawType, typeArguments);
    }

    // Text units (TextUnit: the unit type in bits 32-39, the float value in the low 32 bits)

    /** {@code value.sp} of a double. */
    public static final long dp(double value) {
        // getSp keeps the double as a float, so precision beyond float is lost, e.g. 14.000000001
        // packs as 14.0 with the Sp unit.
        return TextUnitKt.getSp(value);
    }

    /** {@code value.sp} of an int. */
    public static final long sp(int value) {
        // The int is converted to float the same way: 14 packs as 14.0f with the Sp unit.
        return TextUnitKt.getSp(value);
    }

    public static final long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    public static final boolean isUnspecified(long textUnit) {
        // The mask keeps bits 32-39, the unit type, and type 0 is Unspecified; any packed Sp or Em
        // value therefore gives false, whatever its float.
        return (textUnit & 0xFF00000000L) == 0L;
    }

    // Modifiers. mask bit 1 << i marks the i-th dp argument as left at its default, 0 dp.

    private static float arg(float value, int mask, int bit) {
        // With mask 3 and bit 2 this returns 0 even when value is 8; with mask 1 and bit 2 it
        // returns the 8 unchanged.
        return (mask & bit) != 0 ? 0.0f : value;
    }

    /** {@code padding(all)}. */
    public static final Modifier pad(Modifier modifier, float all) {
        // pad and withPadding(Modifier, float) give the same padding on all four sides and take no
        // mask.
        return ComposeBridge.paddingAll(modifier, all);
    }

    public static final Modifier withPadding(Modifier modifier, float all) {
        return ComposeBridge.paddingAll(modifier, all);
    }

    /** {@code padding(horizontal, vertical)}. */
    public static final Modifier paddingAxis(Modifier modifier, float horizontal, float vertical) {
        // No mask here: both values are used as given, unlike the mask overload below.
        return ComposeBridge.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static final Modifier paddingOf(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridge.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** {@code padding(horizontal, vertical)} with defaults. */
    public static final Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // Bit 1 is horizontal and bit 2 is vertical, so padding(m, 8, 4, 2) gives horizontal 8 and
        // vertical 0.
        return ComposeBridge.paddingSymmetric(modifier, arg(horizontal, mask, 1), arg(vertical, mask, 2));
    }

    /**
     * An alias of the mask overload above, with the same bit meanings.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /** {@code padding(start, top, end, bottom)} with defaults. */
    public static final Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 are start, top, end and bottom: mask 10 zeroes top and bottom, so (4,
        // 6, 4, 6, 10) becomes padding(4, 0, 4, 0).
        return ComposeBridge.paddingSides(modifier, arg(start, mask, 1), arg(top, mask, 2), arg(end, mask, 4), arg(bottom, mask, 8));
    }

    /**
     * This name and the four after it only call the mask overload above and share its bit
     * meanings.
     */
    public static final Modifier padded(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddedBy(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * {@code PaddingValues(start, top, end, bottom)} given only the sides not left at their
     * default: e.g. mask 5 (start and end defaulted) takes first as top and second as bottom.
     */
    public static final PaddingValues paddingOf(float first, float second, int mask) {
        // A new float array is filled with zeros, so a defaulted side stays 0 dp.
        float[] sides = new float[4];
        float[] given = {first, second};
        int next = 0;
        // Walks the sides in the order start, top, end, bottom, and each side whose bit is clear
        // takes the next given value; once both values are used, later clear sides stay 0. With
        // mask 0, first goes to start, second to top, and end and bottom stay 0.
        for (int i = 0; i < 4 && next < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                sides[i] = given[next++];
            }
        }
        // Passed in the order start, top, end, bottom, the same order the bits use.
        return ComposeBridge.paddingValues(sides[0], sides[1], sides[2], sides[3]);
    }

    /** The start padding, for the layout direction, in dp. */
    public static final float startPadding(PaddingValues padding, LayoutDirection layoutDirection) {
        return PaddingKt.calculateStartPadding(padding, layoutDirection);
    }

    /** {@code offset(x, y)} with defaults. */
    public static final Modifier offset(Modifier modifier, float x, float y, int mask) {
        // Bit 1 defaults x and bit 2 defaults y, each to 0 dp, so that axis is not shifted.
        return ComposeBridge.offset(modifier, arg(x, mask, 1), arg(y, mask, 2));
    }

    public static final Modifier size(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size);
    }

    public static final Modifier fillMax(Modifier modifier) {
        // A fraction of 1.0 fills the whole maximum width; height is not touched.
        return SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    public static final Modifier clampShape(Modifier modifier, Shape shape) {
        // Content is clipped to the outline of the shape.
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier combine(Modifier modifier, Modifier other) {
        // then puts other after modifier in the chain, so the elements of modifier apply first.
        return modifier.then(other);
    }

    public static final Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        // dispatcher may be null, which nestedScroll's parameter allows.
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }

    // Composables, with their $changed and $default arguments

    public static final void spacer(Modifier modifier, Composer composer, int changed) {
        // changed carries the caller's $changed bits unaltered, so Compose can still skip the
        // Spacer when nothing changed.
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static final void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // onDraw runs in the Canvas's draw scope on each draw; changed passes through as in
        // spacer.
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static final void boxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        // defaults is the $default mask of BoxWithConstraints's own optional parameters, not the
        // dp bits of arg().
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** {@code Crossfade(targetState, modifier, animationSpec, label, content)}. */
    public static final void Crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        // The Crossfade $default mask likewise refers to Crossfade's own parameters.
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static final void AnimatedVisibility(boolean visible, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(visible, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static final void AnimatedStateVisibility(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static final void purchaseStateContent(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    public static final void showContent(Object targetState, Modifier modifier, Object animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        // animationSpec arrives untyped and is cast here; a non-null value that is no
        // FiniteAnimationSpec throws ClassCastException.
        CrossfadeKt.Crossfade(targetState, modifier, (FiniteAnimationSpec) animationSpec, label, content, composer, changed, defaults);
    }

    /** {@code rememberSaveable(inputs, saver, key, init)}; mask bit 4 leaves the key at its default. */
    public static final Object viewModel(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int mask) {
        // The casts only satisfy the generics. $changed is always 0, so Compose compares every
        // input afresh instead of trusting the caller's bits.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, key, (Function0<? extends Object>) init, composer, 0, mask);
    }

    /** The colours of a wallpaper with their populations (WallpaperColors.getAllColors); none for null. */
    public static java.util.Map toColorMap(android.app.WallpaperColors colors) {
        // Collections.emptyMap is immutable, so callers must not add to the result when colors is
        // null.
        return colors == null ? java.util.Collections.emptyMap() : colors.getAllColors();
    }
    /**
     * {@code rememberCoroutineScope()}: a coroutine scope remembered across recompositions, cancelled
     * when the call leaves the composition.
     */
    public static final kotlinx.coroutines.CoroutineScope rememberClamp(Composer composer) {
        // The two replaceable groups are ended in reverse order below; the keys are fixed for this
        // call site and must not change between compositions.
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object value = composer.rememberedValue();
        // Empty marks the first composition at this call site: only then is a scope created and
        // stored, and later recompositions reuse it.
        if (value == Composer.Companion.getEmpty()) {
            // With EmptyCoroutineContext the scope takes its context from the composition.
            value = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
        composer.endReplaceableGroup();
        return scope;
    }

    /**
     * PaddingValues' calculateStartPadding. The padding's start and end already follow the layout
     * direction (as PaddingValuesImpl's), so the direction does not swap them.
     */
    public static final float collapsedValue(ComposeStateF padding, TextDirection direction) {
        // Padding with start 8 and end 16 gives 8 here under either layout direction.
        return padding.start;
    }

    /** PaddingValues' calculateEndPadding (see collapsedValue). */
    public static final float expandedValue(ComposeStateF padding, TextDirection direction) {
        // The same padding gives 16 here, in either direction.
        return padding.end;
    }
}
