/*
 * Android Binder that only holds an ExtractionForegroundService, letting whoever gets the binder
 * reach that service through its public field.
 */
package unnamed;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ForegroundServiceBinder extends Binder {

    public final ExtractionForegroundService service;

    public ForegroundServiceBinder(ExtractionForegroundService service) {
        super();
        this.service = service;
    }
}
