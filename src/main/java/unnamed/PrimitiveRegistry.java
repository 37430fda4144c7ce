/*
 * Declares lookups for a primitive set, key and primitive classes, and U0 instances, one found by
 * class and possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface PrimitiveRegistry {
  Set primitives();


  U0 keyManager();


  Class keyClass();


  Class primitiveClass();


  U0 getKeyManager(Class cls) throws GeneralSecurityException;
}
