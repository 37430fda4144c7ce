package unnamed;

import okhttp3.MultipartBody;

/**
 * Shared stateless collector that keeps only non-null items: the multipart parts of a request
 * (retrofit's ParameterHandler.RawPart).
 */
public final class ItemCollector extends ColorComposerKt {
    @Override
    public final void write(ValueTarget state, Object obj) {
        MultipartBody.Part item = (MultipartBody.Part) obj;
        if (item != null) {
            state.results.addPart(item);
        }
    }

    public static final ItemCollector INSTANCE = new ItemCollector();
}
