/*
 * Models a Service Quotas client error that can only be created through its nested Builder;
 * build() passes the builder to the private constructor, which hands its message up to
 * ServiceQuotasException.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The service quota template is not available in this Region.
 */
class TemplatesNotAvailableInRegionException private constructor(builder: Builder) : ServiceQuotasException(builder.message) {
    init {
        // Runs on every construction, so each instance reports ErrorType Client in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplatesNotAvailableInRegionException = TemplatesNotAvailableInRegionException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
