package unnamed;

public final class NamedRequest extends BaseRequest {
    public final String name;

    public NamedRequest(String name, String imageUrl) {
        super(new RetryPolicy(), new UniqueId(), imageUrl, null, null);

        // Fails before the field is set, so name is never null.
        CoroutineUtils.requireNotNull(name, "name is required");
        this.name = name;
    }
}
