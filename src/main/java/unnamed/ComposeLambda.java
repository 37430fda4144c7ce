/*
 * Packs one of several composable calls into a single Function2 object. The kind field picks the
 * target, and six generic fields hold its arguments; each constructor fills them differently.
 * invoke receives the composer and a Number of changed flags, passes both to render, and returns
 * Unit. render casts the fields back to the types its branch needs and calls the target. Kinds 0
 * to 4 pass third | 1 as the changed flags and fourth as the defaults mask. Field names say
 * nothing reliable about content, so the constructors show each kind's layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends TaggedValue implements Function2 {
	/**
	 * Kinds 0 to 5 have their own branch in render. Any other value, including 6 from the
	 * profile-details constructor, goes to the default branch.
	 */
	public final int kind;
	/**
	 * The contents of these fields depend on kind; see the constructor that sets each kind.
	 */
	public final Object changed;
	public final Object changedFlags;
	public final Object first;
	public final Object second;
	public final int third;
	public final int fourth;

	/**
	 * Kind 1: the modifier goes into second, the Selection into changedFlags, the callback into
	 * first, and the content into changed.
	 */
	public ComposeLambda(Modifier state, Selection options, EventChannel onEvent, Function2 content, int flags,
			int defaults) {
		super(2);
		this.kind = 1;
		this.second = state;
		this.changedFlags = options;
		this.first = onEvent;
		this.changed = content;
		this.third = flags;
		this.fourth = defaults;
	}

	/**
	 * Only the default branch reads changedMask; the other branches forward the flags stored at
	 * construction.
	 */
	public final void render(Composer composer, int changedMask) {
		switch (this.kind) {
			// Kind 0 has no dedicated constructor, so it is only built through the general one.
			case 0: {
				// LazyLayout(itemProvider, modifier, prefetchState, measurePolicy), the served foundation's.
				LazyLayoutKt.LazyLayout((Function0) this.changedFlags, (Modifier) this.second, (LazyLayoutPrefetchState) this.first,
						(Function2) this.changed, composer, this.third | 1, this.fourth);
				return;
			}
			case 1: {
				SelectionContainerKt.SelectionContainer((Modifier) this.second, (Selection) this.changedFlags, (EventChannel) this.first,
					(Function2) this.changed, composer, this.third | 1, this.fourth);
				return;
			}
			// Kind 2 passes second uncast, whatever object the general constructor stored there.
			case 2: {
				ComposeHelpers.applyMaterialTheme((ColorScheme) this.changedFlags, this.second, (Typography) this.first,
						(Function2) this.changed, composer, this.third | 1, this.fourth);
				return;
			}
			// Kind 3 comes from the constructor that takes a ThemeStateHolder2 and a MutableState.
			case 3: {
				DropDownMenuDefaults.DropDownMenu((ThemeStateHolder2) this.changedFlags, (androidx.compose.runtime.MutableState) this.first,
						(Modifier) this.second, (kotlin.jvm.functions.Function3) this.changed, composer, this.third | 1, this.fourth);
				return;
			}
			case 4: {
				// first must be a ToggleOptions. Its six fields are copied, in this order, into a
				// new PopupProperties on every render.
				ToggleOptions options = (ToggleOptions) this.first;
				AndroidPopup_androidKt.Popup((PopupPositionProvider) this.changedFlags, (Function0) this.second,
						new PopupProperties(options.enabled, options.exclusive, options.persistent, options.mode, options.visible, options.locked),
						(Function2) this.changed, composer, this.third | 1, this.fourth);
				return;
			}
			case 5: {
				// Here third is a plain int argument, not flags. fourth | 1 is the changed value,
				// and no defaults mask is passed.
				BackendScreen.backendOption((PrivBackendViewModel) this.changedFlags, (ModeEnum) this.second, this.third,
						(String) this.first, (ModeEnum) this.changed, composer, this.fourth | 1);
				return;
			}
			default: {
				// When the masked changed bits equal 2 and the composer is skipping, the whole
				// group is skipped and nothing is rendered.
				if ((changedMask & 0xb) == 2) {
					final ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				// With the kind-6 constructor third is 0, so for that constructor only the
				// changedMask test above can lead to a skip.
				if ((this.third >> 6 & 0xe & 0xb) == 2) {
					final ComposerImpl composerImpl2 = (ComposerImpl) composer;
					if (composerImpl2.getSkipping()) {
						composerImpl2.skipToGroupEnd();
						return;
					}
				}
				ProfileDetailsViewModel viewModel = (ProfileDetailsViewModel) this.changedFlags;
				PrettyTimeFormatter timeFormatter = (PrettyTimeFormatter) this.second;
				Function0 stateA = (Function0) this.first;
				State animatedState = (State) this.changed;
				Integer[] ids = ProfileDetailsComposables.shades;
				// The State is read inside render, so each run passes its current value.
				ProfileDetailsComposables.ProfileDetailsContainer(viewModel, timeFormatter, stateA, (ProfileUiState) animatedState.getValue(),
						composer, this.fourth & 0x380 | 0x48);
				return;
			}
		}
	}

	/**
	 * Every case does the same thing. The first argument must be a Composer and the second a
	 * Number, whose int value becomes the changed mask.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			case 1: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			case 2: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			case 3: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			case 4: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			case 5: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
			default: {
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Kind 3: menuState goes into changedFlags, the MutableState into first, the Modifier into
	 * second, and the Function3 into changed.
	 */
	public ComposeLambda(ThemeStateHolder2 menuState, androidx.compose.runtime.MutableState modifier, Modifier state, kotlin.jvm.functions.Function3 applier,
			int flags, int defaults) {
		super(2);
		this.kind = 3;
		this.changedFlags = menuState;
		this.first = modifier;
		this.second = state;
		this.changed = applier;
		this.third = flags;
		this.fourth = defaults;
	}

	/**
	 * Kind 5: i is stored in third and i2 in fourth; render uses them as an argument and as the
	 * changed value.
	 */
	public ComposeLambda(PrivBackendViewModel privBackendViewModel, ModeEnum mode, int i, String s, ModeEnum mode2, int i2) {
		super(2);
		this.kind = 5;
		this.changedFlags = privBackendViewModel;
		this.second = mode;
		this.third = i;
		this.first = s;
		this.changed = mode2;
		this.fourth = i2;
	}

	/**
	 * Kind 6: third is fixed at 0, and fourth carries the flags that render masks before passing
	 * on.
	 */
	public ComposeLambda(ProfileDetailsViewModel profileDetailsViewModel, PrettyTimeFormatter prettyTimeFormatter,
			Function0 stateA, int fourth, State animatedState) {
		super(2);
		this.kind = 6;
		this.changedFlags = profileDetailsViewModel;
		this.second = prettyTimeFormatter;
		this.first = stateA;
		this.fourth = fourth;
		this.changed = animatedState;
		this.third = 0;
	}

	/**
	 * The caller picks the kind with the last argument. Kinds 0, 2 and 4 have no dedicated
	 * constructor and can only be built here. The parameters named changed and second are stored
	 * crosswise, in second and changed.
	 */
	public ComposeLambda(Object changedFlags, Object changed, Object first, Function2 second, int third, int fourth, int i) {
		super(2);
		this.kind = i;
		this.changedFlags = changedFlags;
		this.second = changed;
		this.first = first;
		this.changed = second;
		this.third = third;
		this.fourth = fourth;
	}
}
