/*
 * Reads a package's signatures from the PackageInfo that PackageManager returns for flag 64; an
 * unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureLookup extends SignatureSource {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 64).signatures;
    }
}
