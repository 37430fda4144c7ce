/*
 * A four-valued status type; its declaration order runs from Ok to Abnormal.
 */
package unnamed;

public enum ProcessExitStatus {
    Ok,
    Exited,
    Crashed,
    Abnormal,
}
