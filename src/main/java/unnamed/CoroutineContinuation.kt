package unnamed

/** The Kotlin suspend lambdas of this package name their completion so: a Continuation2. */
typealias CoroutineContinuation = Continuation2
