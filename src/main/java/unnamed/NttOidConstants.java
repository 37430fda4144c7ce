/*
 * Three ObjectIdentifier constants, built from dotted strings when the interface is first
 * initialised.
 */
package unnamed;

/**
 * Interface fields are implicitly static and final, so each identifier is built once when the
 * interface is initialised.
 */
public interface NttOidConstants {
    /**
     * Initialisers run in declaration order, so createDefaultOid runs before pixelOid and indexOid
     * are built. Calling the method again makes new instances rather than returning defaultOid.
     */
    ObjectIdentifier defaultOid = createDefaultOid();
    /**
     * The first three identifiers are created and discarded; only the last one is returned.
     */
    static ObjectIdentifier createDefaultOid() {
        new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
        new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
        new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
        return new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    }
    ObjectIdentifier pixelOid = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ObjectIdentifier indexOid = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
