/*
 * Receives a discovered port or a lost service for an int component, and either callback may throw
 * SocketException.
 */
package dev.meldabex.app.adb;

import androidx.annotation.Keep;

import java.net.SocketException;

@Keep
public interface MdnsCallback {
    void onPortDiscovered(int component, int port) throws SocketException;
    void onServiceLost(int component) throws SocketException;
}
