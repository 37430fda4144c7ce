/*
 * A one-argument callback whose mode selects one of six unrelated effects, with four Object fields
 * cast to mode-specific types. Mode 0 clamps an offset through an AnimatedVector and updates state
 * when the result differs. Mode 1 runs an animation step, modes 2 and 3 go through compose, and
 * mode 4 copies a DaemonCacheTask into a provider. Any other mode handles a non-default dismiss
 * and answers true. Constructors assign the fields in different orders, so callers of the generic
 * constructor must pass first, third, fourth, second, then mode.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import androidx.compose.runtime.ReferentialEqualityPolicy;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;

public final class ProfileEffects extends TaggedValue implements EventChannel {

	@Override
	public final Object invoke(Object value) {
		switch (this.mode) {
			case 0: {
				FloatProvider delta = (FloatProvider) value;
				AnimationUtils.bindFrameClock(delta, ((AnimatedVector) this.first).frameClock);
				Object newOffset = AnimatedVector.clampToBounds((AnimatedVector) this.first, delta.value());
				// When the clamped value is not equivalent to the delta's value, it is written to
				// the frame clock state and to third, and second is raised. Otherwise only the
				// listener runs.
				if (!CoroutineUtils.equivalent(newOffset, delta.value())) {
					((AnimatedVector) this.first).frameClock.setValue(newOffset);
					((MutableStateValue) this.third).setValue(newOffset);
					EventChannel onOffsetChange = (EventChannel) this.fourth;
					// The listener is optional, so null skips it. It receives the AnimatedVector
					// itself in both branches.
					if (onOffsetChange != null) {
						onOffsetChange.invoke((AnimatedVector) this.first);
					}

					// second is marked true only on this branch, so it records whether the offset
					// was replaced.
					delta.notifyChanged();
					((ChangeFlag) this.second).value = true;
				} else {
					EventChannel onOffsetChange = (EventChannel) this.fourth;
					if (onOffsetChange != null) {
						onOffsetChange.invoke((AnimatedVector) this.first);
					}
				}
				return Unit.INSTANCE;
			}
			case 1: {
				// The argument arrives as a boxed number and is passed on as a long. first must be
				// a Holder3 whose value is a FloatProvider.
				long it = ((Number) value).longValue();
				AnimationUtils.runAnimation((FloatProvider) ((Holder3) this.first).value, it, (FlowRef) this.second, (MutableStateValue) this.third, (EventChannel) this.fourth);
				return Unit.INSTANCE;
			}
			case 2: {
				return compose((EmptyHolder) value);
			}
			case 3: {
				// Mode 3 reaches the default branch of compose.
				return compose((EmptyHolder) value);
			}
			case 4: {
				ContextBase provider = (ContextBase) value;
				String key = (String) this.first;
				AdbConnector connector = (AdbConnector) this.third;
				ChangeFlag flag = (ChangeFlag) this.second;
				CoroutineScope scope = (CoroutineScope) this.fourth;
				// Mode 4 keeps key, connector, flag and scope in first, third, second and fourth,
				// matching its constructor.
				provider.copyTo(new DaemonCacheTask(key, connector, flag, scope));
				return Unit.INSTANCE;
			}
			default: {
				// Any DismissValue other than Default triggers handling. True is returned either
				// way, including for Default.
				if ((DismissValue) value != DismissValue.Default) {
					CoroutineUtils.handleDismiss((ProfilesViewModel) this.first, (ThemeProfile) this.third, (CoroutineScope) this.fourth, (Holder3) this.second);
				}
				return Boolean.TRUE;
			}
		}
	}

	public final ComposeOutcome compose(EmptyHolder disposableEffectScope) {
		switch(this.mode) {
			case 2:
			// Mode 2 does nothing when there is no holder or the state holder is not visible. Both
			// paths return a ComposeResult(1).
			if ((ProfileHolder) this.first == null || !((StateHolder) this.third).isVisible()) {
				return new ComposeResult(1);
			} else {
				StateHolder tmp = (StateHolder) this.third;
				// The StateHolder's scope is replaced by the result of update, which receives the
				// holder's own listeners and callbacks.
				tmp.scope = TextFieldOps.INSTANCE.update((ProfileHolder) this.first, (TextFieldValue) this.fourth, tmp.listeners, (ImeOptions) this.second, tmp.onChange, tmp.onEnd);
				return new ComposeResult(1);
			}
			default:
			State restored = (State) this.fourth;
			State initialized = (State) this.second;
			Registry registry = (Registry) this.first;
			ValueComputation wrapped = new ValueComputation(restored, initialized, registry);
			// The value is computed once up front so its type can be checked before anything is
			// registered.
			Object result = wrapped.invoke();
				// A null result, or one for which registry.has is true, is registered under the
				// key held in third and returned inside a Delegate.
				if (result == null || registry.has(result)) {
					SaveableValue state = ((Registry) this.first).create((String) this.third, wrapped);
					return new Delegate(state);
				}
				String valueM;
				if (result instanceof SnapshotMutableState) {
					SnapshotMutableState mutableState = (SnapshotMutableState) result;
					SnapshotMutationPolicy policy = mutableState.getPolicy();
					// Only the three built-in policies get the message naming the held value. Any
					// other policy gets the custom-Saver message instead.
					if (policy == NeverEqualPolicy.INSTANCE || policy == StructuralEqualityPolicy.INSTANCE || policy == ReferentialEqualityPolicy.INSTANCE) {
						valueM = StringBuilders.builderOf("MutableState containing ").append(mutableState.getValue()).append(" cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().").toString();
					} else {
						valueM = "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver";
					}
				} else {
					valueM = result + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
				}
				// An unsaveable value fails at once and is never registered.
				throw new IllegalArgumentException(valueM);
		}
	}

	/**
	 * Mode 1 only: first holds the Holder3, third the state and fourth the optional callback.
	 */
	public ProfileEffects(Holder3 holder, FlowRef channel, MutableStateValue scope, EventChannel tmp) {
		super(1);
		this.mode = 1;
		this.first = holder;
		this.second = channel;
		this.third = scope;
		this.fourth = tmp;
	}

	/**
	 * mode comes from the caller, so passing 1 or 4 here yields an instance whose fields are read
	 * with those modes' casts.
	 */
	public ProfileEffects(Object first, Object third, Object fourth, Object second, int mode) {
		super(1);
		this.mode = mode;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}

	/**
	 * Note that second, not third, receives the change flag.
	 */
	public ProfileEffects(String key, AdbConnector adbManager, ChangeFlag daemonConfigStore, CoroutineScope adbTask) {
		super(1);
		this.mode = 4;
		this.first = key;
		this.third = adbManager;
		this.second = daemonConfigStore;
		this.fourth = adbTask;
	}

	public final int mode;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
}
