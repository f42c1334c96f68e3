/*
 * Holds the service and quota codes that pick one default quota value; both are copied from the
 * Builder when it is built.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the default value of one quota.
 */
class GetAwsDefaultServiceQuotaRequest private constructor(builder: Builder) {
    /**
     * Specifies the quota identifier.
     */
    val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * Specifies the service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    companion object {
        /**
         * A fresh Builder runs the block and builds at once; codes not set in the block stay null,
         * and nothing here checks them.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetAwsDefaultServiceQuotaRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var quotaCode: kotlin.String? = null
        var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAwsDefaultServiceQuotaRequest = GetAwsDefaultServiceQuotaRequest(this)
    }
}
