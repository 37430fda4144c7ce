/*
 * Declares one static native function that takes two flags, a port, a boolean array and an
 * MdnsCallback.
 */
package dev.meldabex.app.core;

import dev.meldabex.app.adb.MdnsCallback;

public abstract class NativeCommonLib {

	public static final native int a(boolean flag, boolean secondFlag, int port, boolean[] state, MdnsCallback callback);
}
