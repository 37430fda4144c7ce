/*
 * A single Compose lambda class with three behaviours, selected by a mode that each constructor
 * fixes. Mode 0 replays captured arguments into AnimatedContent and mode 1 into a text button.
 * Mode 2 draws a Surface whose color animates toward a background read from a composition local,
 * with a remembered lambda showing the profile item. invoke unboxes the change flags and forwards
 * to compose for every mode. The Object fields hold different types depending on which constructor
 * built the instance, and compose casts them back per mode.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileContent extends TaggedValue implements Function2 {

	public final void compose(Composer composer, int changed) {
		switch (this.mode) {
			case 0:
				// Modes 0 and 1 re-invoke their target with bit 0 of changedFlags forced on. They
				// do no skip check of their own. Mode 0 is AnimatedContent's (label and contentKey
				// left at their defaults, bits 4 and 5).
				AnimatedContentKt.AnimatedContent(this.profile, (Modifier) this.navController, (EventChannel) this.theme, (Alignment) this.callback, null, null, (QuadFunction) this.block, composer, this.changedFlags | 1, this.changed | 48);
				return;
			case 1:
				// Unlike mode 0, the caller's changed value is passed on as-is, with no default
				// bits added.
				ColorMathKt.textButton((Modifier) this.navController, (String) this.profile, (Resolver2) this.theme, (PaddingValues) this.callback, (Function0) this.block, composer, this.changedFlags | 1, this.changed);
				return;
			default:
				// Mode 2 skips only when the caller's changed bits under mask 0xB equal 2 and the
				// composer is skipping. For example, changed = 2 while skipping goes straight to
				// skipToGroupEnd.
				if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
					// In mode 2 changedFlags is always 0, so this test reduces to 0 != 2 and
					// always passes. Drawing therefore depends only on the outer test.
					if (((this.changedFlags >> 6) & 0xE & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
						ProvidableCompositionLocal local = SharedBus.DEFAULT_INSTANCE;
						// Providers put a Longs in this local; its default (ValueFactory 12) is a boxed Compose Color.
						Object provided = ((ComposerImpl) composer).consume(local);
						long background = provided instanceof Longs ? ((Longs) provided).value : ComposeBridge.unboxColor(provided);
						// The animated value comes back boxed and is unboxed again to a packed
						// long color.
						long color = ComposeBridge.unboxColor(ColorMathKt.animateColor(background, null, composer, 0, 2).getValue());
						// The remembered content lambda captures the five fields under their
						// mode-2 types, plus changed.
						ComposableFunctions.Surface(null, null, null, null, color, ColorMathKt.rememberComposableLambda(composer, -1755317160, new ProfileItemContentLambda((PublicProfile) this.profile, (androidx.navigation.NavController) this.navController, (ThemeOptions) this.theme, (ScreenStateHolder) this.callback, (ProfileSchemePair) this.block, this.changed)), composer, 196608, 15);
						return;
					}
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
		}
	}

	@Override
	public final Object invoke(Object value, Object changeFlags) {
		// All three cases do the same thing; the real branching by mode happens inside compose.
		switch (this.mode) {
			case 0:
				compose((Composer) value, ((Number) changeFlags).intValue());
				return Unit.INSTANCE;
			case 1:
				compose((Composer) value, ((Number) changeFlags).intValue());
				return Unit.INSTANCE;
			default:
				compose((Composer) value, ((Number) changeFlags).intValue());
				return Unit.INSTANCE;
		}
	}

	public ProfileContent(Object profile, Modifier navController, EventChannel theme, Alignment callback, QuadFunction block, int changedFlags, int changed) {
		super(2);
		this.mode = 0;
		this.profile = profile;
		this.navController = navController;
		this.theme = theme;
		this.callback = callback;
		this.block = block;
		this.changedFlags = changedFlags;
		this.changed = changed;
	}

	public ProfileContent(Modifier navController, String profile, Resolver2 theme, PaddingValues callback, Function0 block, int changedFlags, int changed) {
		super(2);
		this.mode = 1;
		this.navController = navController;
		this.profile = profile;
		this.theme = theme;
		this.callback = callback;
		this.block = block;
		this.changedFlags = changedFlags;
		this.changed = changed;
	}

	public ProfileContent(PublicProfile profile, androidx.navigation.NavController navController, ThemeOptions theme, ScreenStateHolder callback, ProfileSchemePair block, int changed) {
		super(2);
		this.mode = 2;
		this.profile = profile;
		this.navController = navController;
		this.theme = theme;
		this.callback = callback;
		this.block = block;
		// Mode 2 takes no changedFlags argument, and storing 0 is what keeps the second skip test
		// in compose always passing.
		this.changedFlags = 0;
		this.changed = changed;
	}

	public final int mode;
	public final Object profile;
	public final Object navController;
	public final Object theme;
	public final Object callback;
	public final Object block;
	public final int changedFlags;
	public final int changed;
}
