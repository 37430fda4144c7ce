package unnamed;

import androidx.fragment.app.Fragment;

import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * One class serving several roles. Each method casts target to the type its role needs, so calling
 * a method for another role throws ClassCastException.
 */
public final class OverlayInfo2 implements ValueConverter, Mapper, Completion, Transform, TypeProvider {
    public final Object target;

    public OverlayInfo2(Object target) {
        this.target = target;
    }

    /**
     * Creates android.content.om.FabricatedOverlay$Builder by reflection. Any failure, including a
     * missing class, is rethrown unchecked.
     */
    public OverlayInfo2(String targetPackageName, String overlayName, String targetOverlayable) {
        super();
        try {
            Class clz = Class.forName("android.content.om.FabricatedOverlay$Builder");
            Constructor constructor = clz.getDeclaredConstructor(String.class, String.class, String.class);
            this.target = constructor.newInstance(new Object[]{targetPackageName, overlayName, targetOverlayable});
        }
        catch (Throwable error) {
            // sneakyThrow throws by itself. The outer throw only lets the constructor end without
            // assigning the final field.
            throw sneakyThrow(error);
        }
    }

    public OverlayInfo2() {
        super();
        TimeUnit unit = TimeUnit.MINUTES;
        TimedStore store = new TimedStore(Clocks.SYSTEM);
        this.target = store;
    }

    /**
     * Mode 1 gets a byte buffer. Every other value gets a TimedStore on the system clock.
     */
    public OverlayInfo2(int mode) {
        super();
        TimeUnit unit;
        if (mode != 1) {
            unit = TimeUnit.MINUTES;
            this.target = new TimedStore(Clocks.SYSTEM);
        } else {
            this.target = new ByteArrayOutputStream();
        }

    }

    @Override
    public Object apply(Object input) {
        Fragment fragment = (Fragment) this.target;
        ActivityHostAdapter host = fragment.hostCallback;
        // Uses the host's registry when the host is a ResultRegistryOwner, and the activity's
        // registry otherwise.
        return host instanceof ResultRegistryOwner ? host.activity.resultRegistry :
            fragment.requireActivity().resultRegistry;
    }

    @Override
    public Object map(Object value) {
        ResponseError error = (ResponseError) value;
        // A null result from the wrapped mapper becomes an empty Optional.
        Optional result = Optional.ofNullable(((Mapper) this.target).map(error));
        return result;
    }

    @Override
    public Object convert(ConverterInput input) {
        ResultHolder holder = new ResultHolder(input);
        ForwardingCallback callback = new ForwardingCallback(this, holder, 1);
        ((ListenerTarget) input).register(callback);
        return holder;
    }

    /**
     * Acts only for a non-null argument and a target that shows a dialog. The view becomes the
     * dialog's content, so it must not already have a parent. Level 3 is Log.DEBUG.
     */
    @Override
    public void onDialogAttached(Object that) {
        if ((LifecycleSource) that != null) {
            if (((DialogHost) this.target).showsDialog) {
                View view = ((DialogHost) this.target).requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }

                if (((DialogHost) this.target).dialog != null) {
                    if (FragmentLogger.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((DialogHost) this.target).dialog);
                    }

                    ((DialogHost) this.target).dialog.setContentView(view);
                }
            }

        }
    }

    public void release() {
        ((ActivityHostAdapter) this.target).lifecycleRegistry.update();
    }

    @Override
    public void complete() {
        ((FragmentOperation) this.target).finish();
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
