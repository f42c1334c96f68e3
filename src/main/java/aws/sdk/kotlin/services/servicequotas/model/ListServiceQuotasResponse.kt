package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the applied quota values of a service.
 */
class ListServiceQuotasResponse private constructor(builder: Builder) {
    /**
     * If present, the token for the next page of results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The quotas.
     */
    val quotas: List<ServiceQuota>? = builder.quotas

    @SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var quotas: List<ServiceQuota>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServiceQuotasResponse = ListServiceQuotasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
