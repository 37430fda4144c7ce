package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class NoOpModifier implements SessionFactory {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final UiModifier create(Source source, Composer cache) {
        ComposerImpl composerImpl = (ComposerImpl) cache;
        composerImpl.startReplaceableGroup(285654452);
        TextFieldValueType textFieldValueType = TextFieldValueType.INSTANCE;
        composerImpl.endReplaceableGroup();
        return textFieldValueType;
    }
}
