/*
 * Moves a MonthPicker one page forward (direction 0) or one page back (any other value), measured
 * from the visible pages. It finds the target month through the pager adapter and does nothing at
 * either end.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MonthsPagerAdapter;

public final class MonthNavigationListener implements View.OnClickListener {
    public final int direction;
    public final MonthPicker picker;
    public final MonthsPagerAdapter adapter;

    public MonthNavigationListener(MonthPicker calendar, MonthsPagerAdapter pagerAdapter, int i) {
        this.direction = i;
        this.picker = calendar;
        this.adapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                // The next page is one past the first visible one. For example, with page 3 first
                // visible it moves to page 4, but only if the adapter holds more than 4 items.
                int currentPage = this.picker.getLayoutManager().findFirstVisibleItemPosition() + 1;
                if (currentPage < this.picker.recyclerView.getAdapter().getItemCount()) {
                    this.picker.setCurrentMonth(this.adapter.getPageMonth(currentPage));
                    return;
                }
                return;
            default:
                // The previous page is one before the last visible one. With only page 0 visible
                // the target is -1, so nothing happens.
                int currentPage2 = this.picker.getLayoutManager().findLastVisibleItemPosition() - 1;
                if (currentPage2 >= 0) {
                    this.picker.setCurrentMonth(this.adapter.getPageMonth(currentPage2));
                    return;
                }
                return;
        }
    }
}
