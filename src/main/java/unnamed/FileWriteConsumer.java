/*
 * Hands each accepted object, cast to WriteRequest, to FileStore.write together with the store and
 * file given at construction; any other object type fails with ClassCastException.
 */
package unnamed;

import java.io.File;

public final class FileWriteConsumer implements ResultConsumer {
    public final int mode;
    public final File file;
    public final FileStore store;

    public FileWriteConsumer(FileStore store, File file, int mode) {
        this.mode = mode;
        this.store = store;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            default:
                FileStore.write(this.store, this.file, (WriteRequest) obj);
                return;
        }
    }
}
