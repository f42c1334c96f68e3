/*
 * Holds the ID of the one quota increase request to fetch.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one quota increase request.
 */
class GetRequestedServiceQuotaChangeRequest private constructor(builder: Builder) {
    /**
     * Specifies the ID of the quota increase request.
     */
    val requestId: kotlin.String? = builder.requestId

    companion object {
        /**
         * Builds the request from a block run on a fresh Builder; an unset requestId stays null
         * and is not checked before building.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetRequestedServiceQuotaChangeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRequestedServiceQuotaChangeRequest = GetRequestedServiceQuotaChangeRequest(this)
    }
}
