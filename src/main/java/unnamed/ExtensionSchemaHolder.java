package unnamed;

public abstract class ExtensionSchemaHolder {
    public static final ExtensionSchemaBase LITE_EXTENSIONS = new ExtensionSchemaBase();
    public static final ExtensionSchemaBase FULL_EXTENSIONS;

    static {
      ExtensionSchemaBase schema = null;
      // Stays null when the full protobuf runtime is not on the classpath.
      try {
         schema = (ExtensionSchemaBase)Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull")
                 .getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }
      FULL_EXTENSIONS = schema;
   }
}
