/*
 * Carries the single quota increase request that the lookup by ID returns.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One quota increase request.
 */
class GetRequestedServiceQuotaChangeResponse private constructor(builder: Builder) {
    /**
     * Information about the quota increase request.
     */
    val requestedQuota: RequestedServiceQuotaChange? = builder.requestedQuota

    @SdkDsl
    class Builder {
        var requestedQuota: RequestedServiceQuotaChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRequestedServiceQuotaChangeResponse = GetRequestedServiceQuotaChangeResponse(this)

        /**
         * Returns the builder unchanged: nothing is filled in, so a missing requestedQuota stays
         * null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
