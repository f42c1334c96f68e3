/*
 * Describes a client-side service error raised when a resource's state blocks an operation, and it
 * holds only an optional message. Callers fill a Builder in a lambda, either fresh through invoke
 * or seeded by copy. Calling build then runs the private constructor, which passes the message to
 * the parent and sets the error type. Two instances compare equal only when their classes match
 * exactly and their messages are equal.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The resource is in a state that prevents the requested operation from being performed.
 */
public class InvalidResourceStateException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // Every instance gets the Client error type at construction, whichever path built it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidResourceStateException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidResourceStateException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class comparison, not a subtype check, so another exception class with
        // the same message is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as InvalidResourceStateException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidResourceStateException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidResourceStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidResourceStateException = InvalidResourceStateException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
