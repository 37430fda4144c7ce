/*
 * Groups object identifier constants as interface fields, each built from a dotted-decimal string
 * when the interface is first initialized; SHA1_OID takes the identifier that createSha1Oid builds
 * last and returns.
 */
package unnamed;

public interface ObjectIdentifierConstants {
    ObjectIdentifier SHA1_OID = createSha1Oid();

    static ObjectIdentifier createSha1Oid() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    ObjectIdentifier DSA_SHA1_OID = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier RSA_SHA1_OID = new ObjectIdentifier("1.3.14.3.2.29");
    /**
     * Interface fields initialize in textual order, so register() runs once after the three
     * identifiers above are set, and the flag is always true.
     */
    boolean registered = register();

    static boolean register() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
