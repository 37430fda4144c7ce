/*
 * Opens a ParcelFileDescriptor for a Uri in the given mode through ContentResolver, passing the
 * CancellationSignal on to the open.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class FileDescriptorOpener {

    public static ParcelFileDescriptor openFile(ContentResolver resolver, Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, signal);
    }
}
