/*
 * Builds the service error raised when the caller lacks permission, carrying only a message and
 * marking itself in the error metadata as a client-side error.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * You do not have sufficient permission to perform this action.
 */
class AccessDeniedException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * No fields are required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
