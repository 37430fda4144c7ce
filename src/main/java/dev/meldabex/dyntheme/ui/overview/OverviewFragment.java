/*
 * Shows the overview screen. It has a toolbar menu with a force-reload action, three rows of
 * colour swatches tinted from a palette that MaterialColors builds from the context, Compose
 * content and a clickable colours card. The view binding comes from a delegate keyed by the static
 * properties array. Each onStart asks the main shared view model to refresh. The reload action
 * triggers that model's refresh events only while the service is enabled.
 */
package dev.meldabex.dyntheme.ui.overview;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import unnamed.ClassReferences;
import unnamed.ColorComposerKt;
import unnamed.ColorValue;
import unnamed.ColorMathKt;
import unnamed.AppTypography;
import unnamed.ContentOverviewBinder;
import unnamed.ContentOverviewBinding;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.HiltFragmentBase;
import unnamed.FieldKey;
import unnamed.LaunchHelper;
import unnamed.LazyViewModel;
import unnamed.MenuItemListener;
import unnamed.OverviewComposables;
import unnamed.MaterialColors;
import unnamed.PropertyReferenceImpl;
import unnamed.ScreenContentLambda;
import unnamed.ThemeOptions;
import unnamed.ClickHandler;
import unnamed.ContentViewBindingDelegate;
import androidx.core.view.ViewGroupKt;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewWrapper;

public final class OverviewFragment extends HiltFragmentBase implements MenuItemListener {
    /**
     * Holds the property reference for binding, built once in the static block; it is the only
     * entry.
     */
    public static final FieldKey[] properties;

    public final LazyViewModel overviewViewModel$delegate;

    public final MainSharedViewModel getSharedViewModel() {
        return (MainSharedViewModel) this.sharedViewModel$delegate.getValue();
    }
    public final LazyViewModel sharedViewModel$delegate;

    public final ContentViewBindingDelegate bindingProperty;

    public final ContentOverviewBinding getBinding() {
        ContentViewBindingDelegate property = this.bindingProperty;
        FieldKey bindingRef = properties[0];
        return (ContentOverviewBinding) property.getValue(this);
    }

    /**
     * Tints each child of the row's LinearLayout with the colour the map holds for the level at
     * the same position in OverviewComposables.LEVELS. For example, the third child (index 2)
     * takes colors.get(LEVELS[2]). The row must have no more children than LEVELS has entries, or
     * the array lookup throws.
     */
    public final void applyTints(ViewWrapper row, Map colors) {
        Iterator iterator = ViewGroupKt.getChildren((LinearLayout) row.view).iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object child = iterator.next();
            int next = index + 1;
            // index can only go negative if the counter overflows past Integer.MAX_VALUE; the
            // helper throws in that case, so the throw null after it is never reached.
            if (index < 0) {
                ColorComposerKt.throwIndexOverflow();
                throw null;
            }

            View view = (View) child;
            float iconSize = OverviewComposables.ICON_SIZE;
            // Each child swatch takes the color of the shade at its position
            view.setBackgroundTintList(ColorStateList.valueOf(LaunchHelper.toArgb((ColorValue) colors.get(OverviewComposables.LEVELS[index]))));
            index = next;
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MaterialToolbar) toolbarBinding.toolbar).inflateMenu(R.menu.menu_overview);

        ((MaterialToolbar) toolbarBinding.toolbar).setOnMenuItemClickListener(this);
        // The palette is built on each view creation, so the swatches show its values at that
        // moment and are not updated later.
        ThemeOptions palette = MaterialColors.INSTANCE.buildPalette(this.requireContext());
        this.applyTints(this.getBinding().accent1Row, palette.accent1);
        this.applyTints(this.getBinding().accent2Row, palette.accent2);
        this.applyTints(this.getBinding().accent3Row, palette.accent3);
        AppTypography.setupComposeView(this.getBinding().composeView, ColorMathKt.composableLambda(-208671677, true, new ScreenContentLambda(this, 22)));
        this.getBinding().colorsCard.setOnClickListener(new ClickHandler(this, 6));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the shared data is
        // refreshed each time the fragment becomes visible.
        this.getSharedViewModel().refresh(false);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled;
        // The reload item counts as handled even when the service is off and nothing is triggered,
        // so the click never falls through to other handlers.
        if (itemId == R.id.action_force_reload) {
            if (this.prefs.isServiceEnable()) {
                this.getSharedViewModel().refreshEvents.trigger(this.getViewLifecycleOwner());
            }

            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public OverviewFragment() {
        // Passes the overview layout to the base class, which inflates it; the binding delegate
        // below reads views from that layout.
        super(R.layout.content_overview, 3);
        ContentOverviewBinder viewBinder = ContentOverviewBinder.INSTANCE;
        this.bindingProperty = new ContentViewBindingDelegate(this, viewBinder);

        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 2);
        // The overview model gets a store owner built from a producer and no explicit factory,
        // while the shared model gets both a store producer and a factory producer.
        this.overviewViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.kotlinClass(OverviewViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 15), null);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(this, 0);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, 1);
        this.sharedViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.kotlinClass(MainSharedViewModel.class), storeProducer, factoryProducer);


    }

    /**
     * Read by onMenuItemClick to decide whether a force reload may trigger refresh events.
     */
    public DynamicThemeSettings prefs;

    static {
        FieldKey[] refs = new FieldKey[1];
        // Describes the binding property by its name and getter signature; properties[0] keys the
        // binding delegate.
        PropertyReferenceImpl bindingRef = new PropertyReferenceImpl(OverviewFragment.class, "binding", "getBinding()Ldev/meldabex/dyntheme/databinding/ContentOverviewBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        refs[0] = bindingRef;
        properties = refs;
    }

}
