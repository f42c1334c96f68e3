// Stand-in for the runtime's core package (aws.smithy.kotlin.runtime): the DSL marker, the base
// service exception and its error metadata, written from this library's callers alone.
package aws.smithy.kotlin.runtime

/** Marks the model builders' DSL scope. */
@DslMarker
annotation class SdkDsl

/** Typed key of an [Attributes] entry. */
class AttributeKey<T : Any>(val name: String)

/** A map whose values are typed by their keys. */
class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}

/** What is known about an error that a service returned. */
class ServiceErrorMetadata {
    val attributes = Attributes()

    companion object {
        val ErrorType = AttributeKey<ServiceException.ErrorType>("ErrorType")
        val ErrorCode = AttributeKey<String>("ErrorCode")
        val ErrorMessage = AttributeKey<String>("ErrorMessage")
    }
}

/** Base of the errors that a service returns. */
open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /** Who is at fault: the caller (Client) or the service (Server). */
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata = ServiceErrorMetadata()
}
