/*
 * Holds what is needed to load an AOT profile: assets, an executor, a listener and a target file.
 * Results are handed to a PostedRunnable that runs on the executor. Callers must set aotSupported
 * to true first, or checkSupported throws.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.util.concurrent.Executor;

public final class AotProfileLoader {
    public final AssetManager assets;
    public boolean aotSupported = false;
    public final byte[] bundledProfile;
    public final Executor executor;
    public final ProfileListener listener;
    public AotProfile[] profiles;
    public byte[] profileData;
    public final File profileFile;

    public AotProfileLoader(AssetManager assets, Executor executor, ProfileListener listener, String str, File file) {
        this.assets = assets;
        this.executor = executor;
        this.listener = listener;
        this.profileFile = file;
        // The bundled profile is kept only on API level 31; on every other SDK level it stays
        // null.
        this.bundledProfile = Build.VERSION.SDK_INT != 31 ? null : ColorMathKt.tag015;
    }

    public final void checkSupported() {
        if (!this.aotSupported) {
            throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
    }

    /**
     * Never runs inline: each call queues a new PostedRunnable with this loader, the code, the
     * data and a fixed 0.
     */
    public final void postAsync(int resultCode, Object data) {
        this.executor.execute(new PostedRunnable(this, resultCode, data, 0));
    }
}
