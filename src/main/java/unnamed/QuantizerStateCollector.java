/*
 * Coroutine run on the quantizer's view lifecycle that starts three collections, each handed the
 * scope it was given. Wallpaper bitmaps go to the image view. Each colour list toggles the
 * progress indicator and binds fourteen samples. Region updates go to a SuspendDispatch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The quantizer's collection on the view lifecycle: the wallpaper bitmap goes to the wallpaper
 * view, and each list of picked colours to the fourteen samples in order (row 1, then row 2), the
 * ones past the list's end hidden. While the colours are pending (null) the loading progress shows.
 */
public final class QuantizerStateCollector extends SuspendLambdaBase implements Function2 {

    /**
     * The CoroutineScope given to invoke or create, read back in invokeSuspend.
     */
    public Object value;
    public final QuantizerFragment fragment;

    public QuantizerStateCollector(QuantizerFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        QuantizerStateCollector block = new QuantizerStateCollector(fragment, completion);
        block.value = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object completionArg) {
        // invoke builds its own copy rather than calling create, wrapping the completion with
        // Continuation2.of.
        QuantizerStateCollector block = new QuantizerStateCollector(fragment, Continuation2.of(completionArg));
        block.value = (CoroutineScope) obj;
        return block.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure passed as the start value is rethrown before any collection starts.
        CoroutineUtils.throwOnFailure(object);
        CoroutineScope scope = (CoroutineScope) value;
        QuantizerViewModel viewModel = fragment.getViewModel();
        DbUtil.collectIn(viewModel.getWallpaperBitmap(), scope, (SuspendAction) (bitmap, completion) -> {
            // A null bitmap leaves the view's current image in place.
            if (bitmap != null) {
                // Cached: the view model keeps the bitmap for a recreated view, so the view must
                // not recycle it.
                fragment.getBinding().imageView.setImage(ImageSource.cachedBitmap((Bitmap) bitmap));
            }
            return kotlin.Unit.INSTANCE;
        });
        DbUtil.collectIn(viewModel.getWallpaperColors(), scope, (SuspendAction) (colors, completion) -> {
            FragmentQuantizerBinding binding = fragment.getBinding();
            // Null colours leave the samples as they were and only show progress.
            if (colors == null) {
                binding.progressIndicator.setVisibility(View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            }
            binding.progressIndicator.setVisibility(View.GONE);
            // color_sample1 .. color_sample14, as QuantizerBinder passed them to the binding.
            ColorSampleBinding[] samples = {binding.title, binding.thumbnail, binding.overlay, binding.caption,
                    binding.rating, binding.tags, binding.date, binding.author, binding.divider, binding.subtitle,
                    binding.description, binding.badge, binding.action, binding.icon};
            // bindSwatch gets the whole list and an index: with 9 colours, indices 0 to 8 lie in
            // the list and 9 to 13 lie past its end.
            for (int i = 0; i < samples.length; i++) {
                QuantizerFragment.bindSwatch(fragment, samples[i], (List) colors, i);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The live quantizer's visible areas (VisibleRectTask) are quantized as they come (SuspendDispatch kind 12).
        DbUtil.collectIn(viewModel.getRegionFlow(), scope, new SuspendDispatch(viewModel, 12));
        // None of the three calls is given a continuation, so this body never suspends and returns
        // Unit as soon as the three collectIn calls return.
        return kotlin.Unit.INSTANCE;
    }
}
