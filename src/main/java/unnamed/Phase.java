/*
 * Three phases, with ordinals in order: Initial, Main, Final.
 */
package unnamed;

public enum Phase {
   Initial,
   Main,
   Final;
}
