/*
 * Static forwarding layer: every method passes its arguments straight to a DbUtil or ClampUtils
 * helper and returns that helper's result, adding no logic of its own, so behaviour and failure
 * cases are those of the helper.
 */
package unnamed;

import java.lang.reflect.Type;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * View model and view helpers under the names the callers use; each hands on to the helper that
 * does the same work (DbUtil, ClampUtils).
 */
public abstract class ViewModelUtils {
    /** A fragment's lazy view model ({@code by viewModels()} and {@code by activityViewModels()}). */
    public static final LazyViewModel viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // Both producers are passed on here without being called, so nothing about the store or
        // the factory is decided at this point.
        return DbUtil.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    /** Hilt's default view model factory of the fragment. */
    public static final ViewModelFactory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Fragment counterpart of ViewModelFactories.forActivity.
        return ClampUtils.wrap(fragment, delegate);
    }

    /** Runs the block while the owner's lifecycle is at least STARTED. */
    public static final Job collectIn(LifecycleOwner owner, Function2 block) {
        // The returned Job lets a caller cancel the collection before the lifecycle ends it.
        return DbUtil.launchWithLifecycle(owner, block);
    }

    /** {@code flow.onEach(action).launchIn(scope)}. */
    public static final Job observeFlow(Flow flow, CoroutineScope scope, Function2 action) {
        // Java picks this overload when the third argument is a Function2, and the next one when
        // it is a FlowCollector; an object implementing both would make the call ambiguous.
        return DbUtil.collect(flow, scope, action);
    }

    /** {@code scope.launch { flow.collect(collector) }}. */
    public static final Job observeFlow(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.FlowCollector collector) {
        // Cancelling the returned Job stops the collection, and so does cancelling the scope.
        return DbUtil.collect(flow, scope, collector);
    }

    /**
     * The search screen's use of the activity's shared view model on a new view. The tree keeps
     * no trace of more than the lookup itself (the model is created for the activity if it was
     * not yet), which the caller's getValue has done: nothing else is bound here.
     */
    public static final void bindSharedViewModel(Fragment fragment, SharedViewModel viewModel) {
    }

    /** The same for the details screen's use of the activity's MainViewModel: the lookup is all. */
    public static final void bind(Fragment fragment, androidx.lifecycle.ViewModel viewModel) {
    }

    /**
     * Returns whatever ClampUtils finds; neither the root nor the id is checked here.
     */
    public static final View findChildView(View rootView, int id) {
        return ClampUtils.findChildViewById(rootView, id);
    }

    public static final Type newParameterizedType(Type rawType, Type... typeArguments) {
        // Varargs: a call with no type arguments passes an empty array, not null.
        return ClampUtils.newParameterizedType(rawType, typeArguments);
    }

    /** {@code padding(horizontal, vertical)}; mask bits 1 and 2 leave them at 0 dp. */
    public static final Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // The mask passes through untouched; no bit of it is interpreted in this method.
        return ClampUtils.padding(modifier, horizontal, vertical, mask);
    }

    /** {@code padding(start, top, end, bottom)}; mask bits 1, 2, 4, 8 leave them at 0 dp. */
    public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ClampUtils.padding(modifier, start, top, end, bottom, mask);
    }
}
