package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the quota increase requests made so far.
 */
class ListRequestedServiceQuotaChangeHistoryRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return on each page.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token that specifies which page of results to return.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Filters the requests by the level at which they were made.
     */
    val quotaRequestedAtLevel: AppliedLevelEnum? = builder.quotaRequestedAtLevel

    /**
     * Specifies the service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * Filters the requests by their status.
     */
    val status: RequestStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListRequestedServiceQuotaChangeHistoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null
        var quotaRequestedAtLevel: AppliedLevelEnum? = null
        var serviceCode: kotlin.String? = null
        var status: RequestStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRequestedServiceQuotaChangeHistoryRequest = ListRequestedServiceQuotaChangeHistoryRequest(this)
    }
}
