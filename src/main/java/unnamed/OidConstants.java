/*
 * Holds two ObjectIdentifier constants parsed from dotted-decimal strings that differ in one arc.
 */
package unnamed;

public interface OidConstants {
    ObjectIdentifier PRIMARY = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier SECONDARY = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
