package unnamed;

public abstract class AbstractWriter extends SharedStatement {
    public AbstractWriter(DatabaseHolder database) {
        super(database);
    }

    public abstract void encodeTo(BoundStatement statement, Object obj);

    public final void write(Object obj) {
        BoundStatement w = acquire();
        try {
            encodeTo(w, obj);
            w.execute();
        } finally {
            release(w);
        }
    }
}
