/*
 * Keeps saved values in one map and registry holders in a second map, and wraps composable content
 * so that each key gets a remembered SaveableEntry. SaveableContent checks the key with validator
 * when the entry is first remembered and provides the entry's key to the content through
 * SaveableLocals. It then launches a RegistrationEffect keyed on Unit and registers a restart
 * lambda, so the call can recompose itself with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedStateHolder implements SaveableProvider, SaveableStateHost {
    /**
     * Default composition key shared by all instances.
     */
    public static final ColorKey2 DEFAULT_KEY = new ColorKey2(null, 20);
    public static final Saver DEFAULT_SAVER;
    /**
     * When null, keys are not checked before an entry is created.
     */
    public SaveValidator validator;
    /**
     * The no-argument constructor starts this map empty; the other constructor stores the caller's
     * map directly.
     */
    public final Map values;
    public final LinkedHashMap registered;

    static {
        SaveType saveType = SaveType.SAVE;
        LayoutPhase layoutPhase = LayoutPhase.RESTORE;
        Saver saver = SaverHolder.INSTANCE;
        DEFAULT_SAVER = new Saver(saveType, layoutPhase);
    }

    @Override
    public final Map getSavedStates() {
        return this.values;
    }

    @Override
    public final Map getRegistryHolders() {
        return this.registered;
    }

    public SavedStateHolder(Map map) {
        this.values = map;
        this.registered = new LinkedHashMap();
    }

    public final void SaveableContent(final Object obj, final Function2 content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1198538093);
        composerImpl.startReplaceableGroup(444418301);
        composerImpl.recordInput(obj);
        composerImpl.startReplaceableGroup(-642722479);
        composerImpl.startReplaceableGroup(-492369756);
        Object objRememberedValue = composerImpl.rememberedValue();
        // The entry is created only the first time this position is composed. Later recompositions
        // reuse it, so the key check also runs only then.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            SaveValidator saveValidator = this.validator;
            if (saveValidator != null) {
                if (!saveValidator.isSaveable(obj)) {
                    // A rejected key throws IllegalArgumentException before any entry is
                    // remembered.
                    String message = "Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            objRememberedValue = new SaveableEntry(this, obj);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        composerImpl.endReplaceableGroup();
        SaveableEntry saveableEntry = (SaveableEntry) objRememberedValue;
        // The content receives the caller's change bits for content, masked with 112, combined
        // with the value 8.
        ComposableFunctions.provideValues(new ProvidedValue[]{SaveableLocals.INSTANCE.provides(saveableEntry.key)}, content, composerImpl, (i & 112) | 8);
        Unit unit = Unit.INSTANCE;
        RegistrationEffect registrationEffect = new RegistrationEffect(this, obj, saveableEntry);
        CollectionArrays.launchedEffect(unit, registrationEffect, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope continuationNodeEndRestartGroup = composerImpl.endRestartGroup();
        if (continuationNodeEndRestartGroup != null) {
            // Lets Compose rerun this call with the same key, content and flags when the restart
            // scope is invalidated.
            continuationNodeEndRestartGroup.updateScope(new RecomposeBlock(this, obj, content, i, 5));
        }
    }

    public SavedStateHolder() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.values = linkedHashMap;
        this.registered = new LinkedHashMap();
    }
}
