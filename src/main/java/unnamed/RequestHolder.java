package unnamed;

public final class RequestHolder {

    public TextDirection client;

    public UnitConverter route;

    public FontResolver policy;

    public TextStyleSpec transport;

    public Object tag;

    public long timestamp;

    public RequestHolder(TextDirection client, UnitConverter route, FontResolver policy, TextStyleSpec transport, Object tag) {
        this.client = client;
        this.route = route;
        this.policy = policy;
        this.transport = transport;
        this.tag = tag;
        // Computed once from transport, route and policy; changing those fields later leaves
        // timestamp stale.
        this.timestamp = MeasureUtils.measureDefault(this.transport, this.route, this.policy, MeasureUtils.DEFAULT_VALUE, 1);
    }
}
