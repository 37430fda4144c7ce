/*
 * Suspends until the checker's license job completes.
 */
package unnamed

class SuspendRunCoroutine(private val checker: LicenseChecker) {
    suspend operator fun invoke() {
        checker.awaitLicenseJob()
    }
}
