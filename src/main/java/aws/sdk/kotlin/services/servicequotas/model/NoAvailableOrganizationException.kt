/*
 * Builds the service error for an account that is not in an organization, holding only a message
 * and recorded as a client error.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The Amazon Web Services account making this call is not a member of an organization.
 */
class NoAvailableOrganizationException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // Written in init, so every instance carries the Client error type in sdkErrorMetadata
        // from construction on.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoAvailableOrganizationException = NoAvailableOrganizationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
