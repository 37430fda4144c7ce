/*
 * Bundles many small app actions into one Function0, where the kind number chooses both the
 * payload's type and what invoke() does. Kinds that only cause a side effect go through
 * runAction() and return Unit.INSTANCE. The rest return a value built from the payload: DRM
 * property bytes, a profile query flow, a TLS SSLContext, a certificate list, an iterator or the
 * payload itself. A payload that does not match its kind fails its cast with ClassCastException.
 * Every throwable inside invoke() leaves it unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.IntentFilter;
import android.media.MediaDrm;

import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.app.ui.drm.LicenseInvalidViewModel;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.LimitedWarningFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.settings.debug.DebugSettingsViewModel;

import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import kotlin.jvm.functions.Function0;

public final class ThemeTask extends TaggedValue implements Function0 {
    /**
     * Selects the branch in invoke(), runAction() and getCertificates(), and is fixed at
     * construction.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its expected type depends on kind.
     */
    public final Object payload;

    public ThemeTask(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 18, the only kind invoke() sends here, returns the payload list itself without copying
     * it. Any other kind treats the payload as an Iterable of Certificate and copies it into a new
     * ArrayList. The list is presized by collectionSizeOrDefault, which gives the collection's
     * size or 10 for a plain Iterable. An element that is not an X509Certificate throws
     * ClassCastException.
     */
    public final List getCertificates() {
        switch (kind) {
            case 18:
                return (List)payload;
            default:
                Iterable items = (Iterable)payload;
                Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Certificate item = (Certificate)it.next();
                    result.add((X509Certificate)item);
                }
                return (List)result;
        }
    }

    /**
     * Runs the side effect for kinds 2 to 13 except 11, and invoke() returns Unit.INSTANCE after
     * it. Any kind without a case here throws UnsupportedOperationException.
     */
    public final void runAction() {
        switch (kind) {
            case 2: {
                LicenseInvalidViewModel licenseInvalidViewModel = (LicenseInvalidViewModel)payload;
                Objects.requireNonNull(licenseInvalidViewModel);
                // Starts LicenseInvalidCoroutine in the scope CollectionArrays.viewModelScope
                // gives for this view model; requireNonNull above makes a null payload fail first.
                RangeMath.launch(CollectionArrays.viewModelScope(licenseInvalidViewModel), null, 0, new LicenseInvalidCoroutine(licenseInvalidViewModel, null), 3);
                return;
            }
            case 3: {
                ThemeServiceBase service = (ThemeServiceBase)payload;
                // The service's start once a backend is there: ThemeServiceBase does it as its provider
                // manager's connection listener.
                Function0 listener = service.providerManager.getConnectionListener();
                // With no listener registered, nothing happens and the call is skipped rather than
                // failing.
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            case 4:
                NavHostFragment.findNavController((ColorsFragment)payload).navigate(R.id.action_colors_to_styles, null, null);
                return;
            case 5: {
                DynamicThemeSettings settings = ((ColorViewModel)payload).prefs;
                Boolean value = Boolean.TRUE;
                // Writes TRUE into the themeTintNeutral preference, passing properties[6] as that
                // delegate's property descriptor.
                settings.themeTintNeutral.setValue(settings, DynamicThemeSettings.properties[6], value);
                return;
            }
            case 6: {
                MainActivity activity = ((MainActivity)payload);
                // Kinds 0, 6 and the default are built nowhere and name members found nowhere (README):
                // ActivityAnimations.animate(activity, activity.getMainViewModel().preferences.getValue());
                throw new UnsupportedOperationException("ThemeTask kind 6");
            }
            case 7:
                ((AdbPairViewModel)payload).setPairing(false);
                return;
            case 8: {
                MainSharedViewModel model = ((MainSharedViewModel)payload);
                Objects.requireNonNull(model);
                RangeMath.launch(CollectionArrays.viewModelScope(model), null, 0, new ModelRefresher(model, null), 3);
                return;
            }
            case 9: {
                ProfilesFragment fragment = (ProfilesFragment)payload;
                int noValue = ProfilesFragment.NO_VALUE;
                fragment.getViewModel().createWallpaperProfile();
                return;
            }
            case 10:
                ((MutableStateValue)payload).setValue(Boolean.FALSE);
                return;
            case 12: {
                LimitedWarningFragment warningFragment = (LimitedWarningFragment)payload;
                warningFragment.dismiss();
                return;
            }
            case 13: {
                ProfileDetailsFragment detailsFragment = (ProfileDetailsFragment)payload;
                // Pops the details screen off the fragment's navigation back stack.
                NavHostFragment.findNavController(detailsFragment).navigateUp();
                return;
            }
            default:
                // ((StateHolder)payload).update(false, 2, 0);
                throw new UnsupportedOperationException("ThemeTask kind " + kind);
        }
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // return new ResultWrapper(((ThemeRepository2) payload).repository.fetch(kotlinx.coroutines.Dispatchers.getIO()));
                    throw new UnsupportedOperationException("ThemeTask kind 0");
                case 1: {
                    // Creates a MediaDrm for the DRM scheme named by the payload UUID and reads
                    // one byte-array property from it; the property name comes from StringDecoder.
                    byte[] propertyByteArray = new MediaDrm((UUID)payload).getPropertyByteArray(StringDecoder.decode(-42729363889329L));
                    // A value made only of zero bytes counts as missing
                    boolean allZero = true;
                    for (byte b : propertyByteArray) {
                        if (b != 0) {
                            allZero = false;
                            break;
                        }
                    }
                    // An empty array also leaves allZero true, so it too returns null.
                    return allZero ? null : propertyByteArray;
                }
                case 2:
                    runAction();
                    return Unit.INSTANCE;
                case 3:
                    runAction();
                    return Unit.INSTANCE;
                case 4:
                    runAction();
                    return Unit.INSTANCE;
                case 5:
                    runAction();
                    return Unit.INSTANCE;
                case 6:
                    runAction();
                    return Unit.INSTANCE;
                case 7:
                    runAction();
                    return Unit.INSTANCE;
                case 8:
                    runAction();
                    return Unit.INSTANCE;
                case 9:
                    runAction();
                    return Unit.INSTANCE;
                case 10:
                    runAction();
                    return Unit.INSTANCE;
                case 11: {
                    ProfilesViewModel viewModel = ((ProfilesViewModel)payload);
                    ThemeHolder dao = viewModel.getProfileDao$dyntheme();
                    Objects.requireNonNull(dao);
                    // The query takes no bind arguments, hence the count of 0, and rows come
                    // newest updatedAt first.
                    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from theme_profiles ORDER BY updatedAt DESC", 0);
                    return ThemeHolder.profilesFlow(dao.__db, query, "theme_profiles");
                }
                case 12:
                    runAction();
                    return Unit.INSTANCE;
                case 13:
                    runAction();
                    return Unit.INSTANCE;
                case 14:
                    return ((DebugSettingsViewModel)payload).dispatcher.dispatch();
                case 15:
                    // Each call returns a fresh iterator over the same payload.
                    return ((Iterable)payload).iterator();
                case 16:
                    return payload;
                case 17: {
                    // Builds a new TLSv1.3 context on every call. One SingleAliasKeyManager, made
                    // from the payload key pair, supplies the key material, and one
                    // TrustAllManager judges the peer.
                    SSLContext instance = SSLContext.getInstance("TLSv1.3");
                    SingleAliasKeyManager[] keyManagers = new SingleAliasKeyManager[1];
                    AdbKeyPair keyPair = ((AdbKeyPair)payload);
                    Objects.requireNonNull(keyPair);
                    keyManagers[0] = new SingleAliasKeyManager(keyPair);
                    TrustAllManager[] trustManagers = new TrustAllManager[1];
                    Objects.requireNonNull((AdbKeyPair) payload);
                    trustManagers[0] = new TrustAllManager();
                    // getInstance and init can throw checked exceptions such as
                    // NoSuchAlgorithmException and KeyManagementException; the outer catch passes
                    // them on unwrapped.
                    instance.init(keyManagers, trustManagers, new SecureRandom());
                    return instance;
                }
                case 18:
                    return getCertificates();
                case 19:
                    return ((ThemeInfoHolder) payload).deviceInfo.get();
                default:
                    // Kinds outside 0–19 reach runAction's default branch, which throws
                    // UnsupportedOperationException.
                    runAction();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only ends the path, so the method needs no
            // return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing. The original throwable leaves with its own
        // type and stack trace, even though invoke() declares no checked exceptions.
        throw (T) thrown;
    }
}
