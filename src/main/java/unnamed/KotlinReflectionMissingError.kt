/*
 * An Error thrown when Kotlin reflection is missing at runtime, with constructors for the default
 * message, a custom message, or a message with a cause.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class KotlinReflectionMissingError : Error {

    constructor() : super(
        "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath"
    )

    constructor(detailMessage: String?) : super(detailMessage)

    // Ignores the given message and always reports the not-implemented text
    constructor(message: String?, mask: Int, marker: DefaultConstructorMarker?) : super("An operation is not implemented.")

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
