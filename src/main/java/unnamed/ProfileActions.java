package unnamed;

public interface ProfileActions {
    void onDelete();

    /**
     * Takes a continuation, so it runs as a suspending call.
     */
    Object resolve(kotlin.coroutines.Continuation continuation);

    void onEdit();

    void onExport();

    void onUpdate();
}
