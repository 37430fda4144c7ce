/*
 * Builds the profile edit screen from two Compose state holders that are empty at first.
 * onViewCreated starts LoadProfileLambda in the fragment's lifecycle scope to fill those holders
 * and passes the same two objects to ThemeEditLambda as its Compose content, so the UI redraws
 * once the load writes them. The ProfilesViewModel is resolved lazily through the owner-provider
 * chain, and the content_compose binding is looked up on demand through ViewBindingHolder.
 */
package dev.meldabex.dyntheme.ui.profiles.edit;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.ComposableFunctions;
import unnamed.HiltFragment2;
import unnamed.ContentComposeBinding;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.FieldKey;
import unnamed.FragmentRef;
import unnamed.LazyViewModel;
import unnamed.LoadProfileLambda;
import unnamed.OwnerLambda;
import unnamed.OwnerSupplier;
import unnamed.RangeMath;
import unnamed.ContentComposeBinder2;
import unnamed.PrettyTimeFormatter;
import unnamed.PropertyRef;
import unnamed.StoreKeys;
import unnamed.ThemeEditLambda;
import unnamed.ThemeProfileManager;
import unnamed.ViewBindingHolder;
import unnamed.ViewModelFactoryLambda;
import unnamed.EditHost;

public final class ProfileEditFragment extends HiltFragment2 {
    /**
     * Holds a single PropertyRef for the "binding" property, read as properties[0] in
     * onViewCreated.
     */
    public static final FieldKey[] properties;
    public PrettyTimeFormatter profileService;
    public ThemeProfileManager profileStore;

    public final LazyViewModel viewModelDelegate;
    public EditHost editHost;
    public final ViewBindingHolder bindingProperty;

    static {
        FieldKey[] propertyArray = new FieldKey[1];
        PropertyRef bindingRef = new PropertyRef(ProfileEditFragment.class, "binding",
                "getBinding()Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        propertyArray[0] = bindingRef;
        properties = propertyArray;
    }

    public ProfileEditFragment() {
        super(0);
        ContentComposeBinder2 profileEditBinder = ContentComposeBinder2.INSTANCE;
        // The holder creates the binding through ContentComposeBinder2 when getBinding is called,
        // not here.
        this.bindingProperty = new ViewBindingHolder(this, profileEditBinder);

        FragmentRef fragmentRef = new FragmentRef(this, 1);
        OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentRef);
        OwnerLambda ownerLambda = new OwnerLambda(ownerSupplier, 1);

        this.viewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(ProfilesViewModel.class), ownerLambda, new ViewModelFactoryLambda(this, ownerSupplier, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both states start as null, so the content is drawn with no mode or style until the load
        // coroutine assigns them.
        MutableState themeMode = ComposableFunctions.mutableStateOf(null);
        MutableState themeStyle = ComposableFunctions.mutableStateOf(null);

        // Bound to the fragment's lifecycle scope, so a recreated view starts a fresh load and
        // destroying the fragment cancels an unfinished one.
        RangeMath.launch(CoroutineUtils.lifecycleScopeOf(this), StoreKeys.DISPATCHER, 0, new LoadProfileLambda(this, themeMode, themeStyle, null), 2);

        ViewBindingHolder holder = this.bindingProperty;
        FieldKey property = properties[0];
        ComposeView composeView = ((ContentComposeBinding) holder.getBinding(this)).composeView;
        // These are the same state objects the loader writes, which is how loaded values reach the
        // UI.
        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambdaInstance(-1027861740, true,
                new ThemeEditLambda(themeMode, themeStyle, this, 2)));
    }
}
