/*
 * Gathers the composition locals the screens read into static fields. Most are aliases of
 * Compose's own locals; the last three are created here. An alias is the same object as its
 * source, so a value provided under any name reaches readers of every other name. Static fields
 * initialize top to bottom at class load, so each alias copies a field already assigned above it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The composition locals that the screens read. Several names stand for the same local: the
 * density, layout direction and view configuration each have more than one.
 */
public final class CompositionLocals {
    /**
     * Every density alias below refers to this one instance, so they compare with == and share
     * whatever a provider supplies.
     */
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal DENSITY = LocalDensity;
    public static final ProvidableCompositionLocal LOCAL_DENSITY = LocalDensity;
    public static final ProvidableCompositionLocal UNIT_CONVERTER = LocalDensity;
    public static final ProvidableCompositionLocal density = LocalDensity;
    public static final ProvidableCompositionLocal localUnitConverter = LocalDensity;

    public static final ProvidableCompositionLocal LocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = LocalLayoutDirection;
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection;
    public static final ProvidableCompositionLocal LAYOUT_DIR = LocalLayoutDirection;
    public static final ProvidableCompositionLocal layoutDirection = LocalLayoutDirection;
    /**
     * Despite its name, this is the layout direction local; reading it gives a LayoutDirection.
     */
    public static final ProvidableCompositionLocal localTextDirection = LocalLayoutDirection;

    public static final ProvidableCompositionLocal LocalViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal VIEW_SETTINGS = LocalViewConfiguration;
    public static final ProvidableCompositionLocal LOCAL_CONFIGURATION = LocalViewConfiguration;
    public static final ProvidableCompositionLocal viewConfiguration = LocalViewConfiguration;
    public static final ProvidableCompositionLocal localViewConfig = LocalViewConfiguration;

    /**
     * The font family resolver that text uses to load fonts.
     */
    public static final ProvidableCompositionLocal LOCAL_FONT_RESOLVER = CompositionLocalsKt.getLocalFontFamilyResolver();

    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = LocalContext;
    public static final ProvidableCompositionLocal LocalView = AndroidCompositionLocals_androidKt.getLocalView();
    // Read before the context when a string resource is resolved, so a configuration change
    // recomposes the reader.
    public static final ProvidableCompositionLocal LocalTheme = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /**
     * Like localTextDirection, this is the layout direction local.
     */
    public static final ProvidableCompositionLocal TEXT_DIRECTION = LocalLayoutDirection;
    public static final ProvidableCompositionLocal localDensity = LocalDensity;
    public static final ProvidableCompositionLocal LOCAL_VIEW_CONFIGURATION = LocalViewConfiguration;
    public static final ProvidableCompositionLocal VIEW_CONFIGURATION = LocalViewConfiguration;
    public static final ProvidableCompositionLocal VIEW_CONFIG = LocalViewConfiguration;
    public static final ProvidableCompositionLocal localViewSettings = LocalViewConfiguration;
    /**
     * Must stay below LOCAL_FONT_RESOLVER: Java rejects a static initializer that reads a field
     * declared further down.
     */
    public static final ProvidableCompositionLocal FONT_RESOLVER = LOCAL_FONT_RESOLVER;
    /**
     * The focus manager, through which focus can be moved or cleared.
     */
    public static final ProvidableCompositionLocal LOCAL_FOCUS_MANAGER = CompositionLocalsKt.getLocalFocusManager();

    // The colour of text and icons drawn on the current surface (Material's LocalContentColor),
    // boxed as Longs like the screens provide it; black where no surface provides one.
    public static final ProvidableCompositionLocal LocalContentColor = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> new Longs(ColorKt.Color(0xFF000000)));
    // The text style that text takes when its caller gives none (Material's LocalTextStyle).
    public static final ProvidableCompositionLocal LocalTextStyle = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> TextStyle.Companion.getDefault());

    // The app's colour source; nothing provides a default, so it must be provided above its readers.
    public static final ProvidableCompositionLocal LocalColorSource = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalColorSource not present");
    });
}
