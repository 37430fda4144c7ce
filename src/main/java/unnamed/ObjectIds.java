package unnamed;

/**
 * Constants set when the interface initializes: ROOT holds the identifier that createRoot returns,
 * and REGISTERED is true once registerOids has run.
 */
public interface ObjectIds {
  public static final ObjectIdentifier ROOT = createRoot();
  public static final boolean REGISTERED = registerOids();

  static ObjectIdentifier createRoot() {
    new ObjectIdentifier("1.2.410.200004.1.4");
    new ObjectIdentifier("1.2.410.200004.1.7");
    new ObjectIdentifier("1.2.410.200004.1.15");
    return new ObjectIdentifier("1.2.410.200004.7.1.1.1");
  }

  static boolean registerOids() {
    new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
    return true;
  }
}
