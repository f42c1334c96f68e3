/*
 * Builds the error for a failure on the service's side, the only error type here tagged Server
 * instead of Client.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * Something went wrong on the service's side.
 */
class ServiceException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // The runtime's ServiceException is fully qualified because this class shares its simple
        // name.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceException = ServiceException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
