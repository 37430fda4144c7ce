/*
 * Shows colors quantized from the wallpaper as tappable swatch cards, alongside a Compose area. On
 * view creation it records which wallpaper to read from the launching intent and starts
 * quantization in the view model only once. It then hides every swatch, shows a progress
 * indicator, starts a state collector on the view lifecycle and requests storage read permission
 * when it is missing. bindSwatch fills or hides one swatch card from the color list.
 */
package dev.meldabex.dyntheme.ui.colors.quantizer;

import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import dev.meldabex.dyntheme.R;

import java.util.List;
import java.util.Objects;

import unnamed.AppTypography;
import unnamed.CollectionArrays;
import unnamed.ColorMathKt;
import unnamed.CopyColorClickListener;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.FieldKey;
import unnamed.FragmentQuantizerBinding;
import unnamed.FragmentSwitchCallback;
import unnamed.BaseHiltFragment;
import unnamed.LazyViewModel;
import unnamed.PermissionContract;
import unnamed.PropertyReferenceImpl;
import unnamed.QuantizerBinder;
import unnamed.QuantizeColorsCoroutine;
import unnamed.QuantizerStateCollector;
import unnamed.RangeMath;
import unnamed.ClassReferences;
import unnamed.ScreenContentLambda;
import unnamed.ColorSampleBinding;
import unnamed.SwitchLambda;
import unnamed.UnitObject;
import unnamed.ViewBindingHolder;
import unnamed.ViewModelStoreOwnerProvider;

public final class QuantizerFragment extends BaseHiltFragment {
    /**
     * Holds a single property reference to the binding getter; getBinding reads it before asking
     * the holder for the binding.
     */
    public static final FieldKey[] bindingProperties;

    public WallpaperManager wallpaperManager;

    public ClipboardManager clipboardManager;

    /**
     * True when the fragment was added with the tag "live-quantizer"; set in onViewCreated.
     */
    public boolean liveQuantizer;

    public final LazyViewModel viewModel;

    public final ViewBindingHolder binding;

    public final ActivityResultLauncher storagePermissionLauncher;

    static {
        FieldKey[] refArray = new FieldKey[1];
        PropertyReferenceImpl reference = new PropertyReferenceImpl(QuantizerFragment.class, "binding",
                "getBinding()Ldev/meldabex/dyntheme/databinding/FragmentQuantizerBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        refArray[0] = reference;
        bindingProperties = refArray;
    }

    public QuantizerFragment() {
        super(R.layout.fragment_quantizer, 1);
        SwitchLambda ownerProducer = new SwitchLambda(this, 10);
        viewModel = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(QuantizerViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 9), null);
        binding = new ViewBindingHolder(this, QuantizerBinder.INSTANCE);
        // Activity result launchers must be registered before the fragment is created, so this
        // happens in the constructor; the permission result goes to the switch callback.
        storagePermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new PermissionContract(0), new FragmentSwitchCallback(this, 9));
    }

    /**
     * Shows the swatch for colors[index], or hides it when the list is too short: with three
     * colors, index 2 is shown, while index 3 gives 3 < 4 and the card is set GONE. A shown card
     * is tinted with the color and gets a click listener holding that color, the fragment's
     * clipboard manager and the card.
     */
    public static final void bindSwatch(QuantizerFragment fragment, ColorSampleBinding swatchHolder, List colors, int index) {
        View card = swatchHolder.getRoot();
        if (colors.size() < index + 1) {
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
            int color = ((Number) colors.get(index)).intValue();
            ClipboardManager clipboard = fragment.clipboardManager;
            card.setBackgroundTintList(ColorStateList.valueOf(color));
            card.setOnClickListener(new CopyColorClickListener(color, clipboard, card));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The wallpaper choice comes from the activity intent and defaults to 1 when the extra is
        // absent.
        int wp = requireActivity().getIntent().getIntExtra("wallpaperWhich", 1);
        getViewModel().wallpaperType = wp;
        QuantizerViewModel m = getViewModel();
        boolean showRationale = false;
        // The ready flag limits quantization to one launch per view model, so a recreated view
        // does not start it again; launch returns at once and the work runs in the view model
        // scope.
        if (!m.ready) {
            RangeMath.launch(CollectionArrays.viewModelScope(m), null, 0, new QuantizeColorsCoroutine(m, null), 3);
            m.ready = true;
        }
        liveQuantizer = CoroutineUtils.areEqual(getTag(), "live-quantizer");
        // The wallpaper view is hidden whenever a live wallpaper is set.
        if (wallpaperManager.getWallpaperInfo() != null) {
            getBinding().imageView.setVisibility(View.GONE);
        }
        getBinding().progressIndicator.setVisibility(View.VISIBLE);
        // Hide all swatches until colors are bound
        ViewGroup primaryGroup = getBinding().container;
        int primaryCount = primaryGroup.getChildCount();
        for (int i = 0; i < primaryCount; i++) {
            primaryGroup.getChildAt(i).setVisibility(View.GONE);
        }
        ViewGroup secondaryGroup = getBinding().footer;
        int secondaryCount = secondaryGroup.getChildCount();
        for (int i = 0; i < secondaryCount; i++) {
            secondaryGroup.getChildAt(i).setVisibility(View.GONE);
        }
        QuantizerStateCollector collector = new QuantizerStateCollector(this, null);
        DbUtil.launchWithLifecycle(getViewLifecycleOwner(), collector);
        AppTypography.setupComposeView(getBinding().composeView, ColorMathKt.composableLambda(1913060909, true, new ScreenContentLambda(this, 13)));
        // A result other than 0 (granted) means the permission is missing. With no host, the
        // rationale check is skipped and showRationale stays false, so the permission is requested
        // directly; when a rationale is due, the view model's loading flag is set to true instead
        // of requesting.
        if (UnitObject.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            if (getHost() != null) {
                showRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (showRationale) {
                getViewModel().loading.setValue(Boolean.TRUE);
            } else {
                storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * Resolves the lazy view model; the first call creates it.
     */
    public final QuantizerViewModel getViewModel() {
        return (QuantizerViewModel) viewModel.getValue();
    }

    public final FragmentQuantizerBinding getBinding() {
        ViewBindingHolder holder = binding;
        FieldKey property = bindingProperties[0];
        return (FragmentQuantizerBinding) holder.getBinding(this);
    }
}
