/*
 * A preference row that writes its state into a view holder for a screen's list. bindView requires
 * an attached screen and sets visibility, enabled state, icon, title, summary, extra text and
 * widget frame, and it can run a one-shot highlight. Setters call notifyChanged, which asks the
 * screen's adapter to rebind the single row at position. Resource ids win over plain values, with
 * -1 meaning no resource, and getSummary picks between the enabled and disabled summaries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class TogglePreference2 extends BasePreference {
    public SharedPreferences prefs;
    public PreferenceScreen preferenceScreen;

    /**
     * Row index in the screen's adapter. notifyChanged refreshes exactly this row, so the index
     * must match the row's current place in the list.
     */
    public int position;
    public ColorsListener dataStore;
    /**
     * Optional visitor that receives each holder before anything else is bound.
     */
    public Visitor dataStoreHolder;
    public String key;
    public boolean enabled = true;
    /**
     * Set to request a highlight; the next visible bind clears it, so the highlight runs once.
     */
    public AtomicBoolean pendingAnimation = new AtomicBoolean(false);

    public TogglePreference2(String key) {
        super(key);
    }

    public void onViewBound(PreferenceItemHolder holder) {
    }

    public void onAttached() {
    }

    /**
     * -1 means the row has no widget layout.
     */
    public int getWidgetLayoutResId() {
        return -1;
    }

    public void bindView(PreferenceItemHolder holder) {
        PreferenceScreen attachedScreen = preferenceScreen;
        // Binding before the preference is attached to a screen throws.
        if (attachedScreen == null) {
            throw new IllegalStateException("Trying to bind view for a preference not attached to a screen!");
        } else {
            Visitor holderVisitor = this.dataStoreHolder;
            if (holderVisitor != null) {
                holderVisitor.visit(holder);
            }

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The item view's layout params are changed in place, so they must exist. Hidden rows
            // get zero height and GONE.
            lp.height = this.visible ? -2 : 0;
            if (!this.visible) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                // The enabled state is pushed through the whole view tree only when it differs
                // from the item view's current state.
                if (this.enabled != holder.itemView.isEnabled()) {
                    boolean enabled = this.enabled;
                    holder.setEnabledRecursive(holder.itemView, enabled);
                }

                ImageView iconView = holder.icon;
                if (iconView != null) {
                    // An icon resource id wins over the drawable. With neither, the image is
                    // cleared so a reused view shows no old icon.
                    if (this.iconResId != -1) {
                        iconView.setImageResource(this.iconResId);
                    } else if (super.icon != null) {
                        iconView.setImageDrawable(super.icon);
                    } else {
                        iconView.setImageDrawable(null);
                    }
                }

                View widgetFrame = holder.widgetFrame;
                boolean visible;
                if (widgetFrame != null) {
                    // The widget frame is always made visible here. A LinearLayout frame gets one
                    // gravity when the screen's attached flag is set and another otherwise.
                    widgetFrame.setVisibility(View.VISIBLE);
                    visible = widgetFrame.getVisibility() == View.VISIBLE;
                    if (visible && widgetFrame instanceof LinearLayout) {
                        ((LinearLayout) widgetFrame).setGravity(attachedScreen.attached ? 17 : 8388627);
                    }
                }

                // The title view is used without a null check, so every holder must provide one.
                TextView titleView = holder.titleView;
                if (this.titleResId != -1) {
                    titleView.setText(this.titleResId);
                } else {
                    titleView.setText(this.title);
                }

                // Line limits come from shared PreferenceStyle values and are the same for every
                // row.
                titleView.setMaxLines(PreferenceStyle.mode);
                TextView summaryView = holder.summaryView;
                if (summaryView != null) {
                    // The summary view is hidden whenever getSummary returns null.
                    CharSequence summary = this.getSummary(summaryView.getContext());
                    summaryView.setText(summary);
                    summaryView.setMaxLines(PreferenceStyle.level);
                    summaryView.setVisibility(summary != null ? View.VISIBLE : View.GONE);
                }

                TextView extraView = holder.extraView;
                if (extraView != null) {
                    boolean hasText;
                    // Extra text takes the resource id first, then the extra value. The view is
                    // hidden when there is neither.
                    if (this.extraResId != -1) {
                        extraView.setText(this.extraResId);
                        hasText = true;
                    } else if (super.extra == null) {
                        extraView.setText(null);
                        hasText = false;
                    } else {
                        extraView.setText(super.extra);
                        hasText = true;
                    }

                    extraView.setVisibility(hasText ? View.VISIBLE : View.GONE);
                }

                ViewGroup widgetContainer = holder.widgetContainer;
                if (widgetContainer != null) {
                    // The container is shown only while it holds at least one child view.
                    widgetContainer.setVisibility(widgetContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }

                holder.itemView.setVisibility(View.VISIBLE);
                // getAndSet clears the request atomically, so concurrent binds start the highlight
                // at most once. The same task is posted twice, at 300 ms and at 600 ms.
                if (pendingAnimation.getAndSet(false)) {
                    View itemView = holder.itemView;
                    Runnable animRunnable = new ViewTask(itemView, 12);
                    itemView.postDelayed(animRunnable, 300L);
                    itemView.postDelayed(animRunnable, 600L);
                }
            }
        }
    }

    /**
     * Changing enabled rebinds the row through notifyChanged.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.notifyChanged();
    }

    /**
     * Does nothing while detached or while the screen has no adapter. Otherwise it reports a
     * change to the one item at position, with no payload.
     */
    public final void notifyChanged() {
        PreferenceScreen attachedScreen = preferenceScreen;
        if (attachedScreen != null) {
            int position = this.position;
            PreferenceAdapter adapter = attachedScreen.adapter;
            if (adapter != null) {
                adapter.observable.notifyItemRangeChanged(position, 1, null);
            }
        }

    }

    public boolean persistent = true;

    /**
     * Disabled: use the disabled resource id, else the disabled text. Enabled, or disabled with
     * neither of those: use the enabled resource id, else the enabled text, which may be null. For
     * example, disabled with id -1 and a null disabledSummary falls back to the enabled summary.
     */
    public CharSequence getSummary(Context context) {
        CharSequence text;
        if (!this.enabled && this.disabledSummaryResId != -1) {
            text = context.getResources().getText(this.disabledSummaryResId);
        } else if (this.enabled || this.disabledSummary == null) {
            int id;
            if (this.enabledSummaryResId != -1) {
                id = this.enabledSummaryResId;
                text = context.getResources().getText(id);
            } else {
                text = this.enabledSummary != null ? this.enabledSummary : null;
            }
        } else {
            text = this.disabledSummary;
        }

        return text;
    }
}
