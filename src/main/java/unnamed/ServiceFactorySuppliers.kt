/*
 * Hands out a value chosen by type on each call to j(). Type 12 gives a new iDi, type 13 a new
 * single-thread executor built with jOY.C, and any other type a new ldt.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The part of ServiceFactory (R8 merged several stateless classes into it, told apart by type)
 * whose interface efV and classes iDi, ldt and jOY are not in the first commit and are not
 * identified: split off so that the rest of ServiceFactory (the ADB client's connect among it)
 * builds. Nothing calls it.
 */
class ServiceFactorySuppliers(@JvmField var type: Int) : efV {
    /**
     * Type 13 builds a new single-thread executor on every call; callers own it and must shut it
     * down.
     */
    override fun j(): Any =
        when (type) {
            // Every branch creates a new object; nothing is cached between calls.
            12 -> iDi()
            13 -> {
                val service: ExecutorService = Executors.newSingleThreadExecutor(jOY.C)
                service
            }
            else -> ldt()
        }
}
