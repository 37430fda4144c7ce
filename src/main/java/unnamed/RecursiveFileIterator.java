/*
 * Hands out a directory's direct children one per call, then the directory itself, then null. The
 * listing is made lazily on the first call. If listFiles returns null, because the path is not a
 * listable directory, only the directory itself is returned.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public final class RecursiveFileIterator extends WalkState {
    public int fileIndex;
    public boolean rootReturned;
    public File[] files;
    public boolean listed;
    public final FileTreeIterator owner;

    public RecursiveFileIterator(FileTreeIterator owner, File rootFile) {
        super(rootFile);
        this.owner = owner;
    }

    @Override
    public final File nextFile() {
        // Listing happens once; listed is set when it fails, so a failed listing is not retried.
        if (!this.listed && this.files == null) {
            Objects.requireNonNull(this.owner.root);
            File[] children = super.rootDir.listFiles();
            this.files = children;
            if (children == null) {
                Objects.requireNonNull(this.owner.root);
                this.listed = true;
            }
        }
        File[] currentFiles = this.files;
        if (currentFiles != null) {
            int i = this.fileIndex;
            if (i < currentFiles.length) {
                this.fileIndex = i + 1;
                return currentFiles[i];
            }
        }
        // After the children, the directory itself is returned exactly once; every later call
        // returns null.
        if (this.rootReturned) {
            Objects.requireNonNull(this.owner.root);
            return null;
        }
        this.rootReturned = true;
        return super.rootDir;
    }
}
