/*
 * Defines the client-side error for failed access to the service named by a dependent quota,
 * created by running a DSL block on a Builder and building from it. The message set on the builder
 * is passed up to ServiceQuotasException, and the init block then records the Client error type in
 * sdkErrorMetadata. Equality, hashing and toString use only the message, and copy starts a Builder
 * from this instance's message.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * Access failed for the service specified by the dependent service quota.
 */
class DependencyAccessDeniedException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
            sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DependencyAccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DependencyAccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance never equals an exception of another type,
        // even one with the same message.
        if (other == null || this::class != other::class) return false

        other as DependencyAccessDeniedException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DependencyAccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Carries over only the message, the one value this exception keeps.
        @PublishedApi
        internal constructor(x: DependencyAccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DependencyAccessDeniedException  {
            val tmp = DependencyAccessDeniedException(this)

            return tmp
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.servicequotas.model.DependencyAccessDeniedException.Builder {
            return this
        }

    }
}
