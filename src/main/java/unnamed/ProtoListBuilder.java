/*
 * Builds a ListMessage from its default instance; add and clear each call copyOnWrite before
 * changing the held instance and return the builder for chaining.
 */
package unnamed;

public final class ProtoListBuilder extends MessageBuilder {
    public ProtoListBuilder() {
        super(ListMessage.getDefaultInstance());
    }

    public final ProtoListBuilder add(ListEntry v) {
        copyOnWrite();
        ListMessage.addEntry((ListMessage) super.instance, v);
        return this;
    }

    public final ProtoListBuilder clear() {
        copyOnWrite();
        ListMessage.clearEntries((ListMessage) super.instance);
        return this;
    }
}
