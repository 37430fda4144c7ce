/*
 * Names where a launch came from: the initial start, a receiver, or anything else.
 */
package unnamed;

public enum LaunchSource {
   INITIAL,
   RECEIVER,
   OTHER;
}
