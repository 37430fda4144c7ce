/*
 * Walks a file tree lazily with a stack of entries. The constructor seeds the stack with a
 * directory entry, a single-file entry, or nothing when the root is neither. Each computeNext asks
 * the top entry for its next file, popping exhausted entries and pushing entries for
 * subdirectories until it has a file to publish.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import kotlin.collections.AbstractIterator;

public final class FileTreeIterator extends AbstractIterator<File> {
    public final ArrayDeque<TreeEntry> stack;
    public final FileTree root;

    public FileTreeIterator(FileTree root) {
        this.root = root;
        ArrayDeque<TreeEntry> arrayDeque = new ArrayDeque<>();
        this.stack = arrayDeque;
        if (root.root.isDirectory()) {
            arrayDeque.push(createEntry(root.root));
        } else if (root.root.isFile()) {
            arrayDeque.push(new SingleFileEntry(root.root));
        } else {
            // A root that is neither a directory nor a file ends iteration before any element.
            state = 3;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            TreeEntry topEntry = stack.peek();
            if (topEntry == null) {
                file = null;
                break;
            }
            file = topEntry.nextFile();
            if (file == null) {
                stack.pop();
            } else if (ObjectsUtil.equal(file, topEntry.root) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                stack.push(createEntry(file));
            }
        }
        if (file != null) {
            nextValue = file;
            state = 1;
            return;
        }
        state = 3;
    }

    public final DirectoryEntry createEntry(File file) {
        int i = StringBuilders.ordinalOf(this.root.direction);
        if (i == 0) {
            return new BottomUpEntry(this, file);
        }
        if (i == 1) {
            return new TopDownEntry(this, file);
        }
        throw new IllegalSchemeException((StringBuilders) null);
    }
}
