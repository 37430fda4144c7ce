/*
 * Scrolls a ListView automatically while a touch sits near or past one of its edges. Each down or
 * move event turns the touch position into a signed speed per axis through computeDelta and
 * computeEdgeValue, and stores the pair on the StagedFloatAnimation. When canScrollList finds room
 * in the vertical direction, it starts a TaskRunnable either after a delay or at once. Up and
 * cancel go to advanceScroller. onTouch returns false on every path, so events still reach the
 * view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public boolean enabled;
    public TaskRunnable flingRunnable;
    public final AccelerateInterpolator interpolator;
    public final StagedFloatAnimation scroller;
    public boolean scrollPosted;
    public boolean scrolling;
    public boolean touchDown;
    public final View host; // target
    public int mode; // edgeMode
    public int delayMs; // delay
    public float[] minValues; // edgeSize
    public float[] maxValues; // maxValue
    public float[] velocityScale; // velocityScale
    public float[] minVelocity; // minVelocity
    public float[] maxVelocity; // maxVelocity

    public boolean stopped;

    /**
     * The upper bound is tested first, so when min is greater than max the result is max; NaN
     * fails both tests and comes back unchanged.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    public EdgeScrollTouchListener(ListView host) {
        this.scroller = new StagedFloatAnimation();
        this.interpolator = new AccelerateInterpolator();
        this.minValues = new float[]{0.0f, 0.0f};
        this.maxValues = new float[]{3.4028235E38f, 3.4028235E38f};
        this.velocityScale = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{3.4028235E38f, 3.4028235E38f};
        this.host = host;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Each speed is density times a base, rounded to whole pixels, then divided by 1000; at
        // density 2.0 the maximum becomes 3150 / 1000 = 3.15 and the minimum below becomes 630 /
        // 1000 = 0.63.
        this.maxVelocity[1] = (int) ((density * 1575.0f) + 0.5f) / 1000.0f;
        this.maxVelocity[0] = (int) ((density * 1575.0f) + 0.5f) / 1000.0f;
        this.minVelocity[1] = (int) ((density * 315.0f) + 0.5f) / 1000.0f;
        this.minVelocity[0] = (int) ((density * 315.0f) + 0.5f) / 1000.0f;
        this.mode = 1;
        this.maxValues[0] = Float.MAX_VALUE;
        this.maxValues[1] = Float.MAX_VALUE;
        this.minValues[0] = 0.2f;
        this.minValues[1] = 0.2f;
        this.velocityScale[0] = 0.001f;
        this.velocityScale[1] = 0.001f;
        this.delayMs = TAP_TIMEOUT;
        this.scroller.startDuration = 500;
        this.scroller.restDuration = 500;
        this.listView = host;
    }

    // Stops the scroller, ramping it down from its current value.
    public final void advanceScroller() {
        if (stopped) {
            scrolling = false;
            return;
        }
        StagedFloatAnimation animation = this.scroller;
        long now = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int) (now - animation.startTime);
        int restDuration = animation.restDuration;
        int stopDuration = 0;
        // Time since startTime is held to the range [0, restDuration]: with restDuration 500, 800
        // ms elapsed gives 500 and a negative gap gives 0.
        if (elapsed > restDuration) {
            stopDuration = restDuration;
        } else if (elapsed >= 0) {
            stopDuration = elapsed;
        }
        animation.stopDuration = stopDuration;
        animation.stopValue = animation.valueAt(now);
        animation.stopTime = now;
    }

    public final ListView listView;

    /**
     * Returns a signed speed along axis 0 (x) or 1 (y) from the touch coordinate value0, the
     * target size size0 and the host size size1. Example at density 2 with size0 = size1 = 1000
     * and value0 = 50: the inset is 200, leading is 0.75 and trailing is 0, so edges is -0.75. The
     * interpolation squares it to -0.5625, and the speed 0.5625 * 1 is raised to the 0.63 minimum,
     * giving -0.63.
     */
    public final float computeDelta(int axis, float value0, float size0, float size1) {

        float minValue = this.minValues[axis];
        float maxValue = this.maxValues[axis];
        float inset = minValue * size0;
        inset = clamp(inset, 0.0f, maxValue);

        float leading = computeEdgeValue(value0, inset);
        float trailing = computeEdgeValue(size0 - value0, inset);

        float edges = trailing - leading;

        float delta = 0.0f;
        if (edges < 0.0f) {
            delta = -interpolator.getInterpolation(-edges);
        } else if (edges > 0.0f) {
            delta = interpolator.getInterpolation(edges);
        }

        // Mode 2 can return edge values above 1, so delta is held to [-1, 1] before the speed is
        // scaled.
        delta = clamp(delta, -1.0f, 1.0f);

        float speed = 0.0f;

        if (delta != 0.0f) {
            float base = this.velocityScale[axis];
            float min = this.minVelocity[axis];
            float max = this.maxVelocity[axis];
            float velocity = base * size1;
            if (delta <= 0.0f) {
                velocity = -clamp(-delta * velocity, min, max);
            } else {
                velocity = clamp(delta * velocity, min, max);
            }

            speed = velocity;
        }

        return speed;
    }

    /**
     * Maps a distance from an edge to a strength. In modes 0 and 1 it falls linearly from 1 at the
     * edge to 0 at the threshold (threshold 200, distance 50 gives 0.75), and a touch past the
     * edge counts as 1 only in mode 1 while scrolling. In mode 2 only distances past the edge
     * count: -100 gives 0.5. A zero threshold or any other mode gives 0.
     */
    public final float computeEdgeValue(float value0, float threshold) {

        float value = 0.0f;
        if (threshold == 0.0f) {
        } else {
            switch (this.mode) {
                case 0:
                case 1:
                    if (value0 < threshold) {
                        if (value0 >= 0.0f) {
                            value = 1.0f - value0 / threshold;
                        } else if (scrolling && this.mode == 1) {
                            value = 1.0f;
                        }
                    }
                    break;
                case 2:
                    if (value0 < 0.0f) {
                        value = value0 / -threshold;
                    }
                    break;
                default:
                    break;
            }
        }
        return value;
    }

    @Override
    public final boolean onTouch(View target, MotionEvent event) {

        if (!enabled) {
            return false;
        }
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel.
        switch (event.getActionMasked()) {
            case 0:
                touchDown = true;
                scrollPosted = false;
                // a press is handled like a move from here on

            case 2:
                float value0 = computeDelta(0, event.getX(), target.getWidth(), this.host.getWidth());
                float value1 = computeDelta(1, event.getY(), target.getHeight(), this.host.getHeight());
                scroller.startValue = value0;
                scroller.restValue = value1;
                if (!scrolling && canScrollList()) {
                    if (flingRunnable == null) {
                        flingRunnable = new TaskRunnable(this, 5);
                    }
                    scrolling = true;
                    stopped = true;
                    // The delay is used only for the first start after a press and only when
                    // delayMs is positive; otherwise the runnable runs at once on this thread.
                    if (!scrollPosted && delayMs > 0) {
                        WeakHashMap views = ViewCompatCache.viewMap;
                        ViewCompatHelper3.postOnAnimationAfter(host, this.flingRunnable, delayMs);
                    } else {
                        flingRunnable.run();
                    }
                    scrollPosted = true;
                }
                break;

            case 1:
            case 3:
                advanceScroller();
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Checks whether the list can move in the direction of the vertical speed stored in restValue.
     * The sign comes from rest / |rest|; a zero speed gives 0/0 = NaN, which casts to 0, so the
     * result is false. Example: with 50 items, first visible 40 and 10 children, 40 + 10 < 50
     * fails, so scrolling down then depends on the last child's bottom lying below the list's
     * height.
     */
    public final boolean canScrollList() {

        float rest = scroller.restValue;
        float fraction = Math.abs(rest);

        int direction = (int)(rest / fraction);

        fraction = Math.abs(scroller.startValue);

        int count = this.listView.getCount();
        boolean hasScrolled = false;
        if (count != 0) {
            ListView listView = this.listView;
            int childCount = listView.getChildCount();
            int currentItem = listView.getFirstVisiblePosition();
            if (direction > 0) {
                hasScrolled = currentItem + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
            } else if (direction < 0) {
                hasScrolled = currentItem > 0 || listView.getChildAt(0).getTop() < 0;
            }
        }

        return hasScrolled;
    }
}
