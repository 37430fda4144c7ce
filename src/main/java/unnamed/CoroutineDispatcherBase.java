/*
 * Each write goes through mergeFrom, which calls copyOnWrite first, so a message already returned
 * by getMessage or build is never changed by the builder afterwards. messageCopied is true exactly
 * while instance is frozen and shared. Field copying is done by the schema that SchemaRegistry
 * finds for the message's class.
 */
package unnamed;

/**
 * Builder over a copy-on-write message. getMessage freezes the current message and marks it
 * shared. copyOnWrite copies it again before the next write.
 */
public abstract class CoroutineDispatcherBase extends PrototypeBase {

  public CoroutineDispatcherBase(GeneratedMessageBase defaultInstance) {
    this.defaultInstance = defaultInstance;
    // The builder starts with its own mutable instance, and messageCopied false means that
    // instance may be written in place.
    this.instance = (GeneratedMessageBase) defaultInstance.invokeMethod(MessageOperation.NEW_MUTABLE_INSTANCE);
    this.messageCopied = false;
  }

  public final GeneratedMessageBase defaultInstance;
  public GeneratedMessageBase instance; // made immutable by getMessage(), copied again by copyOnWrite()
  public boolean messageCopied;

  public final GeneratedMessageBase build() {
    final GeneratedMessageBase built = getMessage();
    // build differs from getMessage only in its check. When isInitialized is false the instance
    // has already been frozen and marked shared, and then IncompleteMessageException is thrown.
    if (!built.isInitialized()) {
      throw new IncompleteMessageException();
    }
    return built;
  }

  @Override
  public final Object clone() {
    // A new builder is created from the default instance and the frozen current message is merged
    // into it. Calling getMessage here also marks this builder's instance as shared, so this
    // builder copies before its next write too.
    return ((CoroutineDispatcherBase) defaultInstance.invokeMethod(MessageOperation.NEW_BUILDER)).mergeFrom(getMessage());
  }

  public final void copyOnWrite() {
    if (messageCopied) {
      // The copy is created from the frozen instance's own type and filled from it, so later
      // writes never reach messages that were already handed out.
      GeneratedMessageBase copy = (GeneratedMessageBase) instance.invokeMethod(MessageOperation.NEW_MUTABLE_INSTANCE);
      mergeFields(copy, instance);
      instance = copy;
      messageCopied = false;
    }
  }

  public final GeneratedMessageBase getMessage() {
    if (messageCopied) {
      // Already frozen: the same object is returned without freezing it again, so repeated calls
      // give the identical instance.
      return instance;
    }
    GeneratedMessageBase copy = instance;
    SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).makeImmutable(copy);
    messageCopied = true;
    return instance;
  }

  public final CoroutineDispatcherBase mergeFrom(GeneratedMessageBase src) {
    copyOnWrite();

    mergeFields(instance, src);
    return this;
  }

  public final void mergeFields(GeneratedMessageBase out, GeneratedMessageBase src) {
    SchemaRegistry.INSTANCE.schemaFor(out.getClass()).mergeFrom(out, src);
  }
}
