/*
 * Abstract action-mode contract covering a title and subtitle set by text or resource id, an
 * optional-title hint, a custom view, a menu and its inflater, and invalidate and finish.
 * Subclasses implement every accessor. The class itself holds only a tag object and a
 * titleOptional flag.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ToolbarActionMode2 {
    public Object tag;
    public boolean titleOptional;

    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract CharSequence getSubtitle();

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract boolean isTitleOptionalHint();

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public abstract View getCustomView();
}
