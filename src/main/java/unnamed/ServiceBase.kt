package unnamed

import androidx.lifecycle.LifecycleService

/**
 * Base of the app's services: a lifecycle owner (androidx LifecycleService), so their work runs in
 * lifecycleScope and ends when the service is destroyed.
 */
abstract class ServiceBase : LifecycleService()
