/*
 * Defines a client-side error raised when the account isn't enabled for the feature, built by
 * running a DSL block on a Builder and then constructing the exception from it. The builder's
 * message is passed to the ServiceQuotasException constructor, and the init block then tags the
 * error metadata as a client error. Equality, hashing and toString depend on message alone, and
 * copy rebuilds through a Builder seeded from the current instance.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The account isn't enabled for this feature.
 */
class AwsServiceAccessNotEnabledException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    /**
     * Runs after the superclass constructor, so sdkErrorMetadata already exists when the Client
     * error type is recorded in its attributes.
     */
    init {
            sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client)
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AwsServiceAccessNotEnabledException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsServiceAccessNotEnabledException(")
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

        other as AwsServiceAccessNotEnabledException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AwsServiceAccessNotEnabledException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AwsServiceAccessNotEnabledException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AwsServiceAccessNotEnabledException  {
            val tmp = AwsServiceAccessNotEnabledException(this)

            return tmp
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.servicequotas.model.AwsServiceAccessNotEnabledException.Builder {
            return this
        }

    }
}
