/*
 * Messaging contract: send one string, check the connection, or send several g0d messages.
 */
package unnamed;

public interface Channel {
    void send(String message);
    boolean isConnected();
    void sendAll(g0d... messages);
}
