/*
 * Wraps one Android View inside an Entry node so Compose can measure, lay out, draw and scroll it.
 * The constructor builds that node and points its modifier, density, attach and detach callbacks
 * and measure policy back at this view. The listener fields then carry later density, modifier and
 * touch-intercept changes to the node. Invalidations of the wrapped view are forwarded to the
 * node's layer. Nested scroll and fling events from the view are negated and handed to the
 * ScrollDispatcher. A snapshot apply observer is registered on attach and disposed on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.core.view.NestedScrollingParent3;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import dev.meldabex.dyntheme.R;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * A parent layout that can contain Compose hierarchies.
 */
public abstract class ChildView extends ViewGroup implements NestedScrollingParent3 {
    /**
     * Receives the wrapped view's nested scroll deltas with their signs flipped. Its parent
     * connection answers pre-scroll, and its coroutine scope runs the fling tasks.
     */
    public final ScrollDispatcher nestedScrollDispatcher;

    /**
     * The view this [ChildView] is wrapping.
     */
    public View view;

    /**
     * The [Function0] of this view.
     */
    public Function0 update;
    /**
     * Set to true by setUpdate just before the update runner is triggered.
     */
    public boolean updateRequested;

    /**
     * The modifier of this view.
     */
    public Modifier modifier;

    /**
     * The density of this view.
     */
    public UnitConverter density;

    /**
     * The callback to be executed whenever the density of this view changes.
     */
    public EventChannel densityListener;

    /**
     * The callback to be executed whenever the modifier of this view changes.
     */
    public EventChannel modifierListener;

    /**
     * The callback to be executed whenever a child requests to disallow intercepting touch events.
     */
    public EventChannel disallowInterceptListener;

    /**
     * The node built in the constructor that stands for this view in the Compose tree.
     * Invalidations of the wrapped view end up as invalidateLayer calls on it.
     */
    public final Entry layoutNode;

    /**
     * Its current field holds the apply-observer handle registered in onAttachedToWindow;
     * onDetachedFromWindow disposes that handle and clears it.
     */
    public final ItemCache attachHandle;

    /**
     * Runner with tag 21 over this view. It is run directly by setUpdate and setView, and posted
     * to the handler by OnCommitAffectingUpdate.
     */
    public final ActionRunner scheduleUpdate;

    /** Reads of the update block that change post a fresh update run on the view's handler. */
    public static final EventChannel OnCommitAffectingUpdate = holder -> {
        ((ChildView) holder).getHandler().post(((ChildView) holder).scheduleUpdate::invoke);
        return kotlin.Unit.INSTANCE;
    };

    /**
     * The lifecycle owner of this view, also stored as its view tree lifecycle owner tag.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * The saved state registry owner of this view.
     */
    public SavedStateRegistryOwner savedStateOwner;

    /**
     * Reused two-element buffer for getLocationInWindow, so gatherTransparentRegion allocates
     * nothing per call.
     */
    public final int[] locationBuffer;

    /**
     * The widthMeasureSpec last passed to onMeasure. Integer.MIN_VALUE until the first measure
     * pass.
     */
    public int lastWidthSpec;

    /**
     * The heightMeasureSpec last passed to onMeasure, with the same Integer.MIN_VALUE start value
     * as lastWidthSpec.
     */
    public int lastHeightSpec;

    /**
     * Records the axes accepted for each input type. getNestedScrollAxes reports the OR of the
     * touch and non-touch axes, and onStopNestedScroll resets one type.
     */
    public final AxesState nestedScrollState;

    public final ViewCallback invalidateCallback;

    /**
     * attrs may be null; a composition context is stored on the view only when one is given.
     * Fields are set before the node is built because the node's modifier, density and callbacks
     * read them.
     */
    public ChildView(Context context, CompositionContext attrs, ScrollDispatcher dispatcher) {
        super(context);
        this.nestedScrollDispatcher = dispatcher;
        if (attrs != null) {
            WindowRecomposer_androidKt.setCompositionContext(this, attrs);
        }

        // this view keeps its state and does decide who to save and restore by themselves.
        setSaveFromParentEnabled(false);

        // Defaults until the setters run: a no-op update, the empty modifier and a 1.0/1.0
        // density.
        this.update = NoOpUpdate.INSTANCE;
        this.modifier = Modifier.Companion;
        this.density = new DensityImpl(1.0f, 1.0f);
        this.attachHandle = new ItemCache(new ViewCallback(this, 2));
        this.invalidateCallback = new ViewCallback(this, 1);
        this.scheduleUpdate = new ActionRunner(this, 21);
        this.locationBuffer = new int[]{0, 0};
        // Integer.MIN_VALUE marks that no measure spec has been recorded yet.
        this.lastWidthSpec = Integer.MIN_VALUE;
        this.lastHeightSpec = Integer.MIN_VALUE;
        this.nestedScrollState = new AxesState();

        // This node is published as layoutNode only at the end, after its modifier, density,
        // callbacks and measure policy are in place.
        Entry root = new Entry(false);
        TouchInterceptor root2 = new TouchInterceptor();
        root2.onTouch = new ViewCallback(this, 0);

        // Any handler already on the interceptor is unlinked before the new one is paired both
        // ways, so each handler points to at most one interceptor.
        DisallowInterceptHandler pointerInputFilter = new DisallowInterceptHandler();
        DisallowInterceptHandler previousHandler = root2.disallowHandler;
        if (previousHandler != null) {
            previousHandler.interceptor = null;
        }
        root2.disallowHandler = pointerInputFilter;
        pointerInputFilter.interceptor = root2;
        // requestDisallowInterceptTouchEvent reaches this handler through
        // disallowInterceptListener before the request goes up the view tree.
        setOnRequestDisallowInterceptTouchEvent$ui_release(pointerInputFilter);
        Modifier modifier = ColorMathKt.withPointerInput(CornerSizes2.pointerInterop(root2, new PlacementBlock(root, this)), new PlacementBlock(this, root, 2));

        // The user modifier comes first and the interop modifier is chained after it.
        // modifierListener keeps root and the interop modifier so later setModifier calls can be
        // applied to the node.
        root.setModifier(this.modifier.then(modifier));
        this.modifierListener = new NodeCallback(root, modifier, 27);
        root.setDensity(this.density);
        this.densityListener = new DensityCallback(root, 8);

        // One Holder3 is shared by the attach and detach callbacks, so both work on the same
        // state.
        Holder3 viewRemovedOnDetach = new Holder3();
        root.onAttach = new DispatchLambda(this, root, viewRemovedOnDetach, 8);
        root.onDetach = new NodeCallback(this, viewRemovedOnDetach, 28);
        root.setMeasurePolicy(new WrappedViewMeasurePolicy(this, root));
        this.layoutNode = root;
    }

    /**
     * Builds a child measure spec from the given bounds and the preferred layout size.
     */
    public static final int obtainMeasureSpec(ChildView childView, int min, int max, int preferred) {
        Objects.requireNonNull(childView);
        return preferred < 0 && min != max
                ? preferred == -2 && max != Integer.MAX_VALUE ? View.MeasureSpec.makeMeasureSpec(max, Integer.MIN_VALUE)
                : preferred == -1 && max != Integer.MAX_VALUE ? View.MeasureSpec.makeMeasureSpec(max, 1073741824)
                : View.MeasureSpec.makeMeasureSpec(0, 0)
                : View.MeasureSpec.makeMeasureSpec(ColorComposerKt.coerceIn(preferred, min, max), 1073741824);
    }

    public final void setOnDensityChanged$ui_release(EventChannel listener) {
        this.densityListener = listener;
    }

    public final EventChannel getOnDensityChanged$ui_release() {
        return this.densityListener;
    }

    public final void setOnModifierChanged$ui_release(EventChannel listener) {
        this.modifierListener = listener;
    }

    public final EventChannel getOnModifierChanged$ui_release() {
        return this.modifierListener;
    }

    public final void setOnRequestDisallowInterceptTouchEvent$ui_release(EventChannel listener) {
        this.disallowInterceptListener = listener;
    }

    public final EventChannel getOnRequestDisallowInterceptTouchEvent$ui_release() {
        return this.disallowInterceptListener;
    }

    public final UnitConverter getDensity() {
        return this.density;
    }

    /**
     * The comparison is by reference, so an equal but distinct object still replaces the density
     * and notifies the listener. The same instance does nothing.
     */
    public final void setDensity(UnitConverter dispatcher) {
        if (dispatcher != this.density) {
            this.density = dispatcher;
            EventChannel listener = this.densityListener;
            if (listener != null) {
                listener.invoke(dispatcher);
            }
        }
    }

    public final Modifier getModifier() {
        return this.modifier;
    }

    /**
     * Reference comparison as in setDensity. The listener is what pushes the new modifier into the
     * node.
     */
    public final void setModifier(Modifier modifier) {
        if (modifier != this.modifier) {
            this.modifier = modifier;
            EventChannel listener = this.modifierListener;
            if (listener != null) {
                listener.invoke(modifier);
            }
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    /**
     * Also stored under the view-tree lifecycle-owner tag, so lookups that walk the view tree find
     * it.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != this.lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
        }
    }

    public final SavedStateRegistryOwner getSavedStateRegistryOwner() {
        return this.savedStateOwner;
    }

    /**
     * Handed to DbUtil.setSavedStateOwner only when the owner instance actually changes.
     */
    public final void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        if (owner != savedStateOwner) {
            savedStateOwner = owner;
            DbUtil.setSavedStateOwner(this, owner);
        }
    }

    public final Function0 getUpdate() {
        return this.update;
    }

    /**
     * Schedules an update on every call, even when the same function is passed again.
     */
    public final void setUpdate(Function0 update) {
        this.update = update;
        updateRequested = true;
        scheduleUpdate.run();
    }

    public final View getView() {
        return this.view;
    }

    /**
     * Replacing the view removes every child first. A null view leaves this group empty and
     * schedules no update.
     */
    public final void setView$ui_release(View view) {
        if (view != this.view) {
            this.view = view;
            removeAllViews();
            if (view != null) {
                addView(view);
                scheduleUpdate.run();
            }
        }
    }

    public final Entry getLayoutNode() {
        return this.layoutNode;
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return view != null ? view.isNestedScrollingEnabled() : super.isNestedScrollingEnabled();
    }

    @Override
    public final boolean gatherTransparentRegion(Region region) {
        // A null region is accepted and reported as true without any change.
        if (region == null) {
            return true;
        }

        this.getLocationInWindow(this.locationBuffer);

        // Subtracts this view's on-screen rectangle from the region, so its area no longer counts
        // as transparent. Example: location (10, 20) and size 100x50 remove the rectangle (10, 20,
        // 110, 70).
        region.op(
                this.locationBuffer[0],
                this.locationBuffer[1],
                this.locationBuffer[0] + this.getWidth(),
                this.locationBuffer[1] + this.getHeight(),
                Region.Op.DIFFERENCE);
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The listener sees the request first, then super passes it on up the parent chain.
        EventChannel listener = this.disallowInterceptListener;
        if (listener != null) {
            listener.invoke(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        View view = this.view;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                return layoutParams;
            }
        }
        // With no wrapped view, or one without params, fresh MATCH_PARENT params are returned for
        // both dimensions.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // The invalidation is forwarded to the node's layer. Returning null stops the framework
        // from walking further up the parent chain.
        super.invalidateChildInParent(location, dirty);
        this.layoutNode.invalidateLayer();
        return null;
    }

    @Override
    public final void onDescendantInvalidated(View child, View target) {
        super.onDescendantInvalidated(child, target);
        this.layoutNode.invalidateLayer();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ItemCache sub = this.attachHandle;
        Objects.requireNonNull(sub);
        // The returned handle is kept so onDetachedFromWindow can dispose it; registering again
        // without detaching would replace the stored handle.
        ObserverHandle viewRoot = Snapshot.Companion.registerApplyObserver(sub.clearTask);
        sub.current = viewRoot;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dispose first, then clear, so the handle is released before the holder forgets it.
        ObserverHandle subscription = this.attachHandle.current;
        if (subscription != null) {
            subscription.dispose();
        }

        this.attachHandle.clear();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wrapped view is measured with the incoming specs unchanged and its size is adopted.
        // With no view, this measures as 0x0.
        View view = this.view;
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        View widthSource = this.view;
        int width = widthSource != null ? widthSource.getMeasuredWidth() : 0;
        View heightSource = this.view;
        this.setMeasuredDimension(width, heightSource != null ? heightSource.getMeasuredHeight() : 0);
        this.lastWidthSpec = widthMeasureSpec;
        this.lastHeightSpec = heightMeasureSpec;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View view = this.view;
        if (view != null) {
            // The child is placed at this view's origin and sized to this view's bounds. Example:
            // l=10 and r=110 give a width of 100.
            view.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return this.nestedScrollState.touchAxes | this.nestedScrollState.nonTouchAxes;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts the nested scroll if either the horizontal (1) or the vertical (2) axis bit is
        // set.
        return (axes & 2) != 0 || (axes & 1) != 0;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {
        this.nestedScrollState.accept(axes, type);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (this.isNestedScrollingEnabled()) {
            // Each delta is negated before dispatch, so dy 30 becomes -30. Input type 0 (touch)
            // maps to source 1 and every other type maps to 2.
            this.nestedScrollDispatcher.dispatchScroll(CornerSizes2.offsetOf((float) dxConsumed * -1.0F, (float) dyConsumed * -1.0F), CornerSizes2.offsetOf((float) dxUnconsumed * -1.0F, (float) dyUnconsumed * -1.0F), type == 0 ? 1 : 2);
        }
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (this.isNestedScrollingEnabled()) {
            // Only the parent connection is asked at pre-scroll. With no parent, nothing is
            // consumed.
            long available = CornerSizes2.offsetOf((float) dx * -1.0F, (float) dy * -1.0F);
            int source = type == 0 ? 1 : 2;
            ScrollConnection parent = this.nestedScrollDispatcher.parent;
            long offset;
            if (parent != null) {
                offset = parent.onPreScroll(available, source);
            } else {
                offset = ValueOffset.ZERO;
            }
            // The consumed offset is negated back into view coordinates and rounded. Example: a
            // parent offset y of -12.4 writes 12 into consumed[1].
            consumed[0] = Math.round(ValueOffset.getX(offset) * -1.0F);
            consumed[1] = Math.round(ValueOffset.getY(offset) * -1.0F);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (this.isNestedScrollingEnabled()) {
            // Same mapping as the six-argument overload, but the dispatcher's result is negated,
            // rounded and written into consumed.
            long offset = this.nestedScrollDispatcher.dispatchScroll(CornerSizes2.offsetOf((float) dxConsumed * -1.0F, (float) dyConsumed * -1.0F), CornerSizes2.offsetOf((float) dxUnconsumed * -1.0F, (float) dyUnconsumed * -1.0F), type == 0 ? 1 : 2);
            consumed[0] = Math.round(ValueOffset.getX(offset) * -1.0F);
            consumed[1] = Math.round(ValueOffset.getY(offset) * -1.0F);
        }
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        this.nestedScrollState.reset(type);
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        if (this.isNestedScrollingEnabled()) {
            long available = DbUtil.velocityOf(velocityX * -1.0F, velocityY * -1.0F);
            // The fling is handled asynchronously in the dispatcher's scope. Returning false tells
            // the child this parent did not consume it.
            Closeables.launch(this.nestedScrollDispatcher.getCoroutineScope(), null, 0, new PostFlingTask(consumed, this, available, null), 3);
        }
        return false;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (this.isNestedScrollingEnabled()) {
            // Send the fling to nested scrolling dispatchers
            long available = DbUtil.velocityOf(velocityX * -1.0F, velocityY * -1.0F);
            // Like onNestedFling, this launches and returns false right away, so the caller never
            // waits on the coroutine.
            Closeables.launch(this.nestedScrollDispatcher.getCoroutineScope(), null, 0, new DelayedCallLambda(this, available, null), 3);
        }
        return false;
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Returning true makes the framework delay the pressed state of children, as scrolling
        // containers do.
        return true;
    }
}
