package unnamed;

/**
 * Builder over a copy-on-write message. getMessage freezes the current message and marks it
 * shared. ensureMutable copies it again before the next write.
 */
public abstract class CoroutineDispatcherBase extends PrototypeBase {

  public CoroutineDispatcherBase(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.message = (ProtoMessage) defaultInstance.invokeMethod(MessageOperation.NEW_MUTABLE_INSTANCE);
    this.messageCopied = false;
  }

  public final ProtoMessage defaultInstance;
  public ProtoMessage message; // made immutable by getMessage(), copied again by ensureMutable()
  public boolean messageCopied;

  public final ProtoMessage build() {
    final ProtoMessage built = getMessage();
    // Throws IncompleteMessageException when the frozen message reports itself not initialized.
    if (!built.isInitialized()) {
      throw new IncompleteMessageException();
    }
    return built;
  }

  @Override
  public final Object clone() {
    // New builder from the default instance, seeded by merging this builder's frozen current
    // message.
    return ((CoroutineDispatcherBase) defaultInstance.invokeMethod(MessageOperation.NEW_BUILDER)).mergeFrom(getMessage());
  }

  public final void ensureMutable() {
    if (messageCopied) {
      ProtoMessage copy = (ProtoMessage) message.invokeMethod(MessageOperation.NEW_MUTABLE_INSTANCE);
      mergeFields(copy, message);
      message = copy;
      messageCopied = false;
    }
  }

  public final ProtoMessage getMessage() {
    if (messageCopied) {
      return message;
    }
    ProtoMessage copy = message;
    SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).makeImmutable(copy);
    messageCopied = true;
    return message;
  }

  public final CoroutineDispatcherBase mergeFrom(ProtoMessage src) {
    // Must come first: once getMessage has frozen and returned the message, writing into it would
    // change that returned instance.
    ensureMutable();

    mergeFields(message, src);
    return this;
  }

  public final void mergeFields(ProtoMessage out, ProtoMessage src) {
    SchemaRegistry.INSTANCE.schemaFor(out.getClass()).mergeFrom(out, src);
  }
}
