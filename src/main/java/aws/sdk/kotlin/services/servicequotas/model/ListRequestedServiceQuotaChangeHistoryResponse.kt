package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the quota increase requests.
 */
class ListRequestedServiceQuotaChangeHistoryResponse private constructor(builder: Builder) {
    /**
     * If present, the token for the next page of results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The quota increase requests.
     */
    val requestedQuotas: List<RequestedServiceQuotaChange>? = builder.requestedQuotas

    @SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var requestedQuotas: List<RequestedServiceQuotaChange>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRequestedServiceQuotaChangeHistoryResponse = ListRequestedServiceQuotaChangeHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
