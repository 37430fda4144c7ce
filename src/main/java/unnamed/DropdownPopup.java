/*
 * Drives a list shown in a popup window anchored to a view. The constructor reads the default
 * offsets from styled attributes and creates the window. Setters then configure size, offsets,
 * adapter and listeners. show builds the list view lazily, measures it, and either shows the
 * window as a drop-down or updates it in place. dismiss throws the list view away, so the next
 * show rebuilds it with the current adapter, listeners and modal flag. Width and height use -1 for
 * match-parent, -2 for wrap-content, and any other value as pixels. The runnables and listeners
 * made in the constructor are given this popup, and they run through a main-looper handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class DropdownPopup implements ShowableList {
    public Context context;
    public ListAdapter adapter;
    public CompatPopupWindow popup;
    public ListPopup dropDownList;
    public int horizontalOffset;
    public int verticalOffset;
    /**
     * True once a vertical offset comes from attributes or setVerticalOffset. While false, show
     * overwrites verticalOffset with the negative top padding of the background.
     */
    public boolean verticalOffsetSet;
    public int dropDownGravity = 0;
    public boolean modal;
    public PopupDataSetObserver dataSetObserver;
    public View anchorView;
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public final PopupRunnable resizeRunnable;
    public final PopupScrollListener scrollListener;
    public final PopupRunnable showDropDownRunnable;
    public final Rect tempRect;
    public final TouchAction touchInterceptor;
    public int height;
    public int width;
    public Rect epicenterBounds;
    public int maxListHeight;
    /**
     * Only when this is true does show apply layoutInScreen to the window.
     */
    public boolean animationStyleSet;
    /**
     * Applied to the window as its layout type on every show.
     */
    public int windowLayoutType;
    public final Handler handler;
    public boolean layoutInScreen;

    public DropdownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super();
        // Both sizes start at -2, so a new popup wraps its content.
        this.height = -2;
        this.width = -2;
        this.windowLayoutType = 1002;
        this.maxListHeight = Integer.MAX_VALUE;
        this.resizeRunnable = new PopupRunnable(this, 2);
        this.touchInterceptor = new TouchAction(this, 0);
        this.scrollListener = new PopupScrollListener(this);
        this.showDropDownRunnable = new PopupRunnable(this, 1);
        this.tempRect = new Rect();
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        // Index 0 is the horizontal offset and index 1 the vertical one. Only a nonzero vertical
        // value counts as explicitly set, so an attribute value of zero still lets show derive the
        // offset from padding.
        TypedArray a = context.obtainStyledAttributes(attrs, PopupStyleables.LIST_POPUP_WINDOW, defStyleAttr, defStyleRes);
        this.horizontalOffset = a.getDimensionPixelOffset(0, 0);
        this.verticalOffset = a.getDimensionPixelOffset(1, 0);
        if (this.verticalOffset != 0) {
            this.verticalOffsetSet = true;
        }

        // The TypedArray has to be recycled once its values have been read.
        a.recycle();
        this.popup = new CompatPopupWindow(context, attrs, defStyleAttr, defStyleRes);
        this.popup.setInputMethodMode(1);
    }

    @Override
    public final void show() {
        // Stays 0 when the measured list height is not positive, so an empty list gets no padding
        // added.
        int paddingHeight = 0;
        // On the first show after construction or dismiss the list is created. The inverse of the
        // modal flag is passed as hijackFocus.
        if (this.dropDownList == null) {
            ListPopup dropDownList = this.createDropDownListView(this.context, !this.modal);
            dropDownList.setAdapter(this.adapter);
            dropDownList.setOnItemClickListener(this.itemClickListener);
            dropDownList.setFocusable(true);
            dropDownList.setFocusableInTouchMode(true);
            // The internal selection listener is installed first and replaced when an
            // itemSelectedListener is given.
            dropDownList.setOnItemSelectedListener(new PopupItemSelectedListener(this, 0));
            dropDownList.setOnScrollListener(this.scrollListener);
            AdapterView.OnItemSelectedListener selectedListener;
            if ((selectedListener = this.itemSelectedListener) != null) {
                dropDownList.setOnItemSelectedListener(selectedListener);
            }

            this.dropDownList = dropDownList;
            this.popup.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) this.popup.getContentView();
        }

        Drawable background;
        int padding;
        // With a background, its padding is collected in tempRect. Top plus bottom padding feeds
        // the height; for example, top 8 and bottom 8 give 16, and an unset vertical offset
        // becomes -8.
        if ((background = this.popup.getBackground()) != null) {
            background.getPadding(this.tempRect);
            padding = this.tempRect.top + this.tempRect.bottom;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -this.tempRect.top;
            }
        } else {
            // Without a background, tempRect is cleared so the width calculation below subtracts
            // nothing.
            this.tempRect.setEmpty();
            padding = 0;
        }

        // Space the window can use at this vertical offset. The last argument is whether input
        // method mode 2 is set.
        int maxHeight = this.popup.getMaxAvailableHeight(this.anchorView, this.verticalOffset, this.popup.getInputMethodMode() == 2);
        int listHeight;
        Rect rect;
        int widthSpec;
        int screenWidth;
        // A match-parent height takes all available space plus padding; every other height
        // measures the list.
        if (this.height == -1) {
            listHeight = maxHeight + padding;
        } else {
            int contentWidth;
            // A pixel width is measured exactly (1073741824 is MeasureSpec.EXACTLY). -1 is
            // measured exactly and -2 at most (MIN_VALUE is AT_MOST), both against the screen
            // width less horizontal padding; for example, 1080 - (8 + 8) = 1064.
            if ((contentWidth = this.width) != -2) {
                if (contentWidth != -1) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(this.width, 1073741824);
                } else {
                    screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
                    rect = this.tempRect;
                    widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth - (rect.left + rect.right), 1073741824);
                }
            } else {
                screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
                rect = this.tempRect;
                widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth - (rect.left + rect.right), Integer.MIN_VALUE);
            }

            // maxHeight is passed as the measuring limit. List padding and background padding are
            // added only when the measured height is above zero.
            listHeight = this.dropDownList.measureHeight(widthSpec, maxHeight + 0);
            if (listHeight > 0) {
                paddingHeight = this.dropDownList.getPaddingTop() + this.dropDownList.getPaddingBottom() + padding + 0;
            }

            listHeight += paddingHeight;
        }

        boolean noInputMethod = this.popup.getInputMethodMode() == 2;
        PopupCompat.setWindowLayoutType(this.popup, this.windowLayoutType);
        int popupWidth;
        // Already showing: the window is resized in place, but only while the anchor is attached.
        // A detached anchor leaves the window untouched.
        if (this.popup.isShowing()) {
            View anchor = this.anchorView;
            WeakHashMap viewCache = ViewCompatCache.viewCache;
            if (!ViewUtils2.isAttachedToWindow(anchor)) {
                return;
            }

            int widthMode;
            // A -2 width takes the anchor's current width, so it follows the anchor at each show.
            if ((widthMode = this.width) == -1) {
                popupWidth = -1;
            } else if (widthMode == -2) {
                popupWidth = this.anchorView.getWidth();
            } else {
                popupWidth = this.width;
            }

            int heightMode;
            // For a match-parent height the window size is set directly. With mode 2 the window
            // height is set to 0 and the measured height goes to update; otherwise both become -1.
            // Window width is -1 only for a match-parent width, otherwise 0.
            if ((heightMode = this.height) == -1) {
                if (!noInputMethod) {
                    listHeight = -1;
                }

                int layoutWidth;
                if (noInputMethod) {
                    layoutWidth = this.width == -1 ? -1 : 0;
                    this.popup.setWidth(layoutWidth);
                    this.popup.setHeight(0);
                } else {
                    layoutWidth = this.width == -1 ? -1 : 0;
                    this.popup.setWidth(layoutWidth);
                    this.popup.setHeight(-1);
                }
            } else if (heightMode != -2) {
                listHeight = this.height;
            }

            this.popup.setOutsideTouchable(true);
            // Any negative size is turned into -1 for update.
            this.popup.update(this.anchorView, this.horizontalOffset, this.verticalOffset, popupWidth < 0 ? -1 : popupWidth, listHeight < 0 ? -1 : listHeight);
        } else {
            // Not showing: the sizes are set on the window, and then it is shown as a drop-down
            // from the anchor with the stored offsets and gravity.
            int widthMode;
            if ((widthMode = this.width) == -1) {
                popupWidth = -1;
            } else if (widthMode == -2) {
                popupWidth = this.anchorView.getWidth();
            } else {
                popupWidth = this.width;
            }

            int heightMode;
            if ((heightMode = this.height) == -1) {
                // A match-parent height becomes -1 whatever was measured.
                listHeight = -1;
            } else if (heightMode != -2) {
                listHeight = this.height;
            }

            this.popup.setWidth(popupWidth);
            this.popup.setHeight(listHeight);
            this.popup.setIsClippedToScreen(true);
            this.popup.setOutsideTouchable(true);
            this.popup.setTouchInterceptor(this.touchInterceptor);
            if (this.animationStyleSet) {
                PopupCompat.setLayoutInScreen(this.popup, this.layoutInScreen);
            }

            popup.setEpicenterBounds(this.epicenterBounds);
            PopupWindowHelper.showAsDropDown(this.popup, this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
            // Clears any selection left over in the new list.
            this.dropDownList.setSelection(-1);
            // The selection highlight is hidden unless the popup is modal and the list is not in
            // touch mode.
            if (!this.modal || this.dropDownList.isInTouchMode()) {
                ListPopup list;
                if ((list = this.dropDownList) != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
            }

            // Only non-modal popups post showDropDownRunnable after showing.
            if (!this.modal) {
                this.handler.post(this.showDropDownRunnable);
            }
        }
    }

    /**
     * Makes the window focusable at once. The list's hijackFocus is fixed when the list is built,
     * so the list created at the next show picks up the modal flag.
     */
    public final void enableFocus() {
        this.modal = true;
        this.popup.setFocusable(true);
    }

    /**
     * Dropping the list view makes the next show rebuild it. Removing resizeRunnable stops a
     * pending resize from running against the dismissed window.
     */
    @Override
    public final void dismiss() {
        this.popup.dismiss();
        this.popup.setContentView(null);
        this.dropDownList = null;
        this.handler.removeCallbacks(this.resizeRunnable);
    }

    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    /**
     * Stores the given width plus the background's horizontal padding; for example, content 200
     * with 8 + 8 padding stores 216. The background is read at call time, so set the background
     * before calling this.
     */
    public final void setContentWidth(int width) {
        Drawable popupBackground;
        if ((popupBackground = this.popup.getBackground()) != null) {
            popupBackground.getPadding(this.tempRect);
            this.width = this.tempRect.left + this.tempRect.right + width;
        } else {
            this.width = width;
        }

    }

    /**
     * Sets input method mode 2, which show checks when it computes available height and
     * match-parent sizes.
     */
    public final void setInputMethodModeNeeded() {
        this.popup.setInputMethodMode(2);
    }

    /**
     * Creates the data-set observer on first use; on later calls it unregisters the observer from
     * the old adapter first, so one observer is never registered on two adapters. A null adapter
     * only unregisters. An existing list gets the adapter at once; otherwise the next show applies
     * it.
     */
    public void setAdapter2(ListAdapter adapter) {
        PopupDataSetObserver observer;
        if ((observer = this.dataSetObserver) == null) {
            this.dataSetObserver = new PopupDataSetObserver(this, 0);
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }

        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this.dataSetObserver);
        }

        AbsListView listView;
        if ((listView = this.dropDownList) != null) {
            listView.setAdapter(this.adapter);
        }

    }

    /**
     * Marks the offset as explicit, so show stops deriving it from background padding.
     */
    public final void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
        this.verticalOffsetSet = true;
    }

    /**
     * Null before the first show and after dismiss.
     */
    @Override
    public final ListView getListView() {
        return this.dropDownList;
    }

    /**
     * Factory for the list view; a subclass can override it to supply a different list.
     */
    public ListPopup createDropDownListView(Context context, boolean hijackFocus) {
        return new ListPopup(context, hijackFocus);
    }

    @Override
    public final boolean isShowing() {
        return this.popup.isShowing();
    }

    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.popup.setOnDismissListener(listener);
    }

    public final void setBackgroundDrawable(Drawable drawable) {
        this.popup.setBackgroundDrawable(drawable);
    }

    public final Drawable getBackground() {
        return this.popup.getBackground();
    }

    public final int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    /**
     * Reports 0 until an offset is explicitly set, even when show has already derived one from
     * padding.
     */
    public final int getVerticalOffset() {
        return !this.verticalOffsetSet ? 0 : this.verticalOffset;
    }
}
