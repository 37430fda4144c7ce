/*
 * Continuation that lets LicenseChecker.requestLicense suspend and resume; it keeps the captured
 * frame fields between steps and calls requestLicense again with itself when resumed.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ContinuationImpl extends AbstractContinuation {
  public Object input;
  public KeyWrapper frame;
  public LicenseChecker caller;
  public int flags;
  public final LicenseChecker parent;

  public ContinuationImpl(LicenseChecker parent, Continuation2 completion) {
    super(completion);
    this.parent = parent;
  }

  @Override
  public final Object invokeSuspend(Object result) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    this.input = result;
    // Setting the sign bit makes flags negative when requestLicense receives this continuation
    // back.
    this.flags |= Integer.MIN_VALUE;
    return this.parent.requestLicense(0, null, this);
  }
}
