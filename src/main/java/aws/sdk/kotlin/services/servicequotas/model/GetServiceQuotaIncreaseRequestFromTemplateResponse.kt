/*
 * Carries the one quota increase request held in the template that the template lookup returns,
 * copied from its Builder at build time.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One quota increase request in the template.
 */
class GetServiceQuotaIncreaseRequestFromTemplateResponse private constructor(builder: Builder) {
    /**
     * Information about the quota increase request.
     */
    val serviceQuotaIncreaseRequestInTemplate: ServiceQuotaIncreaseRequestInTemplate? = builder.serviceQuotaIncreaseRequestInTemplate

    @SdkDsl
    class Builder {
        var serviceQuotaIncreaseRequestInTemplate: ServiceQuotaIncreaseRequestInTemplate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetServiceQuotaIncreaseRequestFromTemplateResponse = GetServiceQuotaIncreaseRequestFromTemplateResponse(this)

        /**
         * Returns the builder unchanged, so an absent entry in the reply leaves the property null
         * rather than raising an error.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
