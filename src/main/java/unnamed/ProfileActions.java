package unnamed;

public interface ProfileActions {
    void onDelete();

    /**
     * Takes a continuation, so it runs as a suspending call.
     */
    Object resolve(nSI continuation);

    void onEdit();

    void onExport();

    void onUpdate();
}
