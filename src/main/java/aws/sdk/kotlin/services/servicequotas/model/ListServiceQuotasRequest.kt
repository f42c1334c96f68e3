package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the applied quota values of one service.
 */
class ListServiceQuotasRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return on each page.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token that specifies which page of results to return.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Filters the quotas by the level at which they are applied.
     */
    val quotaAppliedAtLevel: AppliedLevelEnum? = builder.quotaAppliedAtLevel

    /**
     * Specifies the quota identifier.
     */
    val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * Specifies the service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceQuotasRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null
        var quotaAppliedAtLevel: AppliedLevelEnum? = null
        var quotaCode: kotlin.String? = null
        var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServiceQuotasRequest = ListServiceQuotasRequest(this)
    }
}
