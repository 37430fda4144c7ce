/*
 * check asks the provider for its shell on every call and compares the shell's refCount with
 * ShellProcess.ROOT; a provided value that is not a ShellProcess fails the cast.
 */
package unnamed

/**
 * Whether root access is granted: the shell the provider gives (the root shell, or sh when no su
 * works) runs as uid 0. Getting the shell blocks, so this runs off the main thread.
 */
class PermissionCheck(
    private val shellProvider: AuthTokenProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) {
    fun check(): Boolean = (shellProvider.get() as ShellProcess).refCount == ShellProcess.ROOT
}
