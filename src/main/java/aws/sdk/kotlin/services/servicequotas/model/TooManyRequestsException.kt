/*
 * Models the too-many-requests Service Quotas error; instances come only from Builder.build(), and
 * the builder's message, possibly null, becomes the exception message.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * Too many requests were made in a short time.
 */
class TooManyRequestsException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // Runs on each construction, so every instance reports ErrorType Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        /**
         * Returns the same builder with nothing changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
