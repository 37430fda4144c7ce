/*
 * Casts each accepted value to SaveResult and forwards it to FileSaver.handleResult, together with
 * the owner and output file captured at construction.
 */
package unnamed;

import java.io.File;

public final class FileSaveConsumer implements ValueConsumer {
    public final int kind;
    public final FileSaver owner;
    public final File outputFile;

    public FileSaveConsumer(FileSaver owner, File outputFile, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.outputFile = outputFile;
    }

    @Override
    public final void accept(Object value) {
        // Only a default branch exists, so kind never changes the outcome.
        switch (this.kind) {
            default:
                FileSaver.handleResult(this.owner, this.outputFile, (SaveResult) value);
        }
    }
}
