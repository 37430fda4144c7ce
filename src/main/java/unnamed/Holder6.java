/*
 * Keeps a coroutine SendChannel in a final field so that the channel can be handed around as one
 * object.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** Holds the channel ActionRunner kind 26 signals (sends Unit) on. */
public final class Holder6 {
   public final SendChannel events;

   public Holder6(SendChannel events) {
      this.events = events;
   }
}
