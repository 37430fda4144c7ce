package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets touches outside a dialog's content area reach the dialog as outside touches.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
	public final Dialog dialog;
	public final int left;
	public final int top;

	public DialogOutsideTouchListener(Dialog dialog, Rect windowRect) {
		this.dialog = dialog;
		// The window origin is stored so content bounds can be shifted into event coordinates.
		this.left = windowRect.left;
		this.top = windowRect.top;

		int scaledWindowTouchSlop = ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
		public final boolean onTouch(View v, MotionEvent event) {
			View contentView = v.findViewById(android.R.id.content);
			// Content bounds are relative to their parent, so the window offset is added; origin
			// 10,20 and content at 5,5 gives left 15, top 25.
			int left = this.left + contentView.getLeft();
			int right = left + contentView.getWidth();
			int top = this.top + contentView.getTop();
			int bottom = top + contentView.getHeight();
			RectF contentRect = new RectF(left, top, right, bottom);
			if (contentRect.contains(event.getX(), event.getY())) {
				// Touches inside the content area are left to normal handling.
				return false;
			}

			// Forward a copy of the event to the dialog.
			MotionEvent newEvent = MotionEvent.obtain(event);

			// A release outside the content is delivered as an outside touch.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
			}
			v.performClick();

			// The result tells the view whether the dialog consumed the event.
			return dialog.onTouchEvent(newEvent);
		}
	}
