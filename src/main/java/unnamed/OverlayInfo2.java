/*
 * Wraps one target object and fills several interface roles by casting that target to the type
 * each role needs. An instance therefore supports only the methods that match what it wraps, and a
 * mismatched cast throws ClassCastException. The constructors take any object as given,
 * reflectively build a FabricatedOverlay builder, or create an OkHttp connection pool or a byte
 * output stream. The methods reach a fragment's activity result registry, map a response body to
 * an Optional, return a future completed through a callback, attach a dialog fragment's view to
 * its dialog, or forward to a fragment controller, an operation or a Type.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.ResponseBody;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class OverlayInfo2 implements ValueConverter, Mapper, Completion, Transform, TypeProvider {
    public final Object target;

    public OverlayInfo2(Object target) {
        this.target = target;
    }

    public OverlayInfo2(String targetPackageName, String overlayName, String targetOverlayable) {
        super();
        try {
            // The builder class is looked up by name at run time. Any reflective failure, such as
            // a missing class or constructor, is rethrown unchanged through sneakyThrow, and an
            // error inside the constructor arrives wrapped as InvocationTargetException.
            Class clz = Class.forName("android.content.om.FabricatedOverlay$Builder");
            Constructor constructor = clz.getDeclaredConstructor(String.class, String.class, String.class);
            this.target = constructor.newInstance(new Object[]{targetPackageName, overlayName, targetOverlayable});
        }
        catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public OverlayInfo2() {
        super();
        TimeUnit unit = TimeUnit.MINUTES;
        // The pool keeps up to 5 idle connections, each alive for 5 minutes, and the shared task
        // runner cleans them up.
        RealConnectionPool store = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit);
        this.target = store;
    }

    /**
     * Mode 1 creates a byte buffer; any other value creates the same pool as the no-argument
     * constructor.
     */
    public OverlayInfo2(int mode) {
        super();
        TimeUnit unit;
        if (mode != 1) {
            unit = TimeUnit.MINUTES;
            this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit);
        } else {
            this.target = new ByteArrayOutputStream();
        }

    }

    @Override
    public Object apply(Object input) {
        // Prefers the host's own registry when the host provides one, and otherwise uses the
        // fragment's activity. requireActivity throws when the fragment has no activity.
        Fragment fragment = (Fragment) this.target;
        Object host = fragment.getHost();
        return host instanceof ActivityResultRegistryOwner ? ((ActivityResultRegistryOwner) host).getActivityResultRegistry() :
            fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public Object map(Object value) {
        ResponseBody error = (ResponseBody) value;
        // The wrapped mapper's result is put in an Optional, which is empty when the mapper
        // returns null.
        Optional result = Optional.ofNullable(((Mapper) this.target).map(error));
        return result;
    }

    @Override
    public Object convert(ConverterInput input) {
        // Returns the future before the input reports anything. The callback registered on the
        // input receives both this wrapper and that future.
        CompletableFuture holder = new CompletableFuture();
        ForwardingCallback callback = new ForwardingCallback(this, holder, 1);
        input.setListener(callback);
        return holder;
    }

    public void onDialogAttached(Object that) {
        // Acts only for a non-null owner and only while the fragment shows as a dialog. Its view
        // must have no parent, and when a dialog exists the view becomes that dialog's content.
        if ((LifecycleOwner) that != null) {
            if (((DialogFragment) this.target).getShowsDialog()) {
                View view = ((DialogFragment) this.target).requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }

                if (((DialogFragment) this.target).getDialog() != null) {
                    // Logs only when FragmentManager logging is enabled at debug level.
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((DialogFragment) this.target).getDialog());
                    }

                    ((DialogFragment) this.target).getDialog().setContentView(view);
                }
            }

        }
    }

    public void release() {
        ((FragmentController) this.target).noteStateNotSaved();
    }

    @Override
    public void complete() {
        ((FragmentOperation) this.target).finish();
    }

    /** The wrapped FabricatedOverlay or its builder (the first roles above). */
    public Object getOverlay() {
        return this.target;
    }

    @Override
    public Type getType() {
        // Valid only for a wrapper built around a Type.
        return (Type) this.target;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
