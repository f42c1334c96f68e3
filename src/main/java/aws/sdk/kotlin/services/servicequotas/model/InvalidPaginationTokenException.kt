/*
 * Describes a client-side service error for a rejected pagination token, carrying only an optional
 * message. A Builder is filled by a lambda through the companion invoke or through copy, and build
 * passes it to the private constructor. The constructor reads the message and marks the error
 * type. Equality, hash and string form depend only on that message.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The specified pagination token is not valid.
 */
public class InvalidPaginationTokenException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // This runs on every construction, so each instance, including one made by copy, is tagged
        // as a client-side fault in its error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidPaginationTokenException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidPaginationTokenException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidPaginationTokenException

        if (message != other.message) return false

        return true
    }

    /**
     * The Builder is seeded with this instance's message, so calling copy with the default empty
     * block gives a new exception equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidPaginationTokenException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidPaginationTokenException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidPaginationTokenException = InvalidPaginationTokenException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
