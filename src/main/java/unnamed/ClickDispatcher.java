/*
 * One click listener class that serves three roles, chosen by mode. In mode 0 it finishes an
 * action mode, and in mode 1 it forwards a toolbar menu item to the window callback. Any other
 * mode drives the preset colour grid of a ColorPickerDialog, where target is the dialog and
 * payload is the clicked ColorPanelView.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import dev.meldabex.dyntheme.R;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Selects the onClick branch: 0 and 1 are handled explicitly, and every other value uses the
     * colour-picker branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, Object payload, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Toolbar form: fixes mode 1 and builds a MenuItemImpl once from the toolbar's context and
     * menu, so every click sends the same item.
     */
    public ClickDispatcher(ToolbarWrapper wrapper)
    {
        mode = 1;
        target = wrapper;
        payload = new MenuItemImpl(wrapper.toolbar.getContext(), wrapper.menu);
    }

    @Override
    public final void onClick(View view)
    {
        switch(mode) {

        default:
            // A tag of Boolean true marks the preset already chosen by an earlier click, so a
            // second click on it commits the colour and dismisses the dialog.
            if((view.getTag() instanceof Boolean) && ((Boolean)view.getTag()).booleanValue())
            {
                ColorPickerDialog.setSelectedColor((ColorPickerDialog)target, ((ColorPickerDialog)target).color);
                ((ColorPickerDialog)target).dismissDialog(false, false);
            } else
            {
                ((ColorPickerDialog)target).color = ((ColorPanelView)payload).getColor();
                ((ColorPickerDialog)target).adapter.selectedIndex = -1;
                ((ColorPickerDialog)target).adapter.notifyDataSetChanged();
                // Redraws every preset: only the clicked panel gets the check drawable. Because &&
                // binds tighter than ||, the black filter goes on the clicked panel when it is
                // bright, and on any panel whose alpha is 165 or less.
                for(int i = 0; i < ((ColorPickerDialog)target).presetContainer.getChildCount(); i++)
                {
                    FrameLayout framelayout = (FrameLayout)((ColorPickerDialog)target).presetContainer.getChildAt(i);
                    ColorPanelView colorpanelview = (ColorPanelView)framelayout.findViewById(R.id.cpv_color_panel_view);
                    ImageView imageview = (ImageView)framelayout.findViewById(R.id.cpv_color_image_view);
                    imageview.setImageResource(colorpanelview != view ? 0 : R.drawable.cpv_preset_checked);
                    if(colorpanelview == view && ColorUtils.calculateLuminance(colorpanelview.getColor()) >= 0.65D || Color.alpha(colorpanelview.getColor()) <= 165)
                        imageview.setColorFilter(0xff000000, PorterDuff.Mode.SRC_IN);
                    else
                        imageview.setColorFilter(null);
                    // Tags each panel with whether it was the one clicked, which feeds the Boolean
                    // test on the next click.
                    colorpanelview.setTag(Boolean.valueOf(colorpanelview == view));
                }

            }
            break;
        case 0:
            ((ToolbarActionMode2) payload).finish();
            break;
        
        case 1:
            ToolbarWrapper toolbarwrapper = (ToolbarWrapper)target;
            Window.Callback callback = toolbarwrapper.callback;
            // The item is sent with feature id 0, and only when a callback is set and the menu is
            // enabled.
            if(callback != null && toolbarwrapper.menuEnabled)
                callback.onMenuItemSelected(0, (MenuItemImpl)payload);
            break;
        }
            
        return;
    }
}
