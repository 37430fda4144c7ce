/*
 * Abstract Binder base for the licensing service interface, carrying a version constant that the
 * static block fixes at zero.
 */
package unnamed;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub extends Binder implements ILicensingService {
    public static final int STUB_VERSION;

    static {
        STUB_VERSION = 0;
    }
}
