/*
 * Defines an immutable client error that holds only a message and is created through a DSL
 * builder. The companion invoke applies a block to a fresh Builder and builds it, while copy first
 * loads the Builder from an existing instance so fields the block leaves alone keep their values.
 * Equality and hashing depend only on the message and the exact runtime class, and the init block
 * marks each instance's error metadata as a client error.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The specified service quota template isn't associated with the specified Amazon Web Services Region. Either the service quota template doesn't exist, or it exists and is disassociated.
 */
class ServiceQuotaTemplateNotInUseException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaTemplateNotInUseException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaTemplateNotInUseException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0.
        var result = message?.hashCode() ?: 0

        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaTemplateNotInUseException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaTemplateNotInUseException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaTemplateNotInUseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ServiceQuotaTemplateNotInUseException = ServiceQuotaTemplateNotInUseException(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
