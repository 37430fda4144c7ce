/*
 * An ItemIterable over one file, where each call to iterator returns a new FileTreeIterator built
 * from this instance.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements ItemIterable {
  public final File file;

  public FileIterable(File file) {
    this.file = file;
  }

    public final int maxDepth = 2;

  @Override
  public final Iterator iterator() {
    return new FileTreeIterator(this);
  }
}
