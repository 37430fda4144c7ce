/*
 * Supplies message info for protobuf-lite message classes. It asks the class's default instance to
 * run its BUILD_MESSAGE_INFO dynamic method. isSupported uses the same subclass test that
 * messageInfoFor checks first.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoProvider {

   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

   /**
    * Classes that are not GeneratedMessageLite subclasses throw IllegalArgumentException. A
    * failure during the lookup is rethrown as a RuntimeException that carries the class name.
    */
   @Override
   public final Marker4 messageInfoFor(Class messageType) {
      if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
         try {
            return (Marker4) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO);
         } catch (Exception e) {
            StringBuilder message = StringBuilders.of("Unable to get message info for ");
            message.append(messageType.getName());
            throw new RuntimeException(message.toString(), e);
         }
      } else {
         StringBuilder message = StringBuilders.of("Unsupported message type: ");
         message.append(messageType.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final boolean isSupported(Class clazz) {
      return GeneratedMessageLite.class.isAssignableFrom(clazz);
   }
}
