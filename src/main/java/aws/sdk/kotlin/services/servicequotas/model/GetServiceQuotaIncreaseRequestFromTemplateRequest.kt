package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one quota increase request in the template.
 */
class GetServiceQuotaIncreaseRequestFromTemplateRequest private constructor(builder: Builder) {
    /**
     * Specifies the Amazon Web Services Region for which you made the request.
     */
    val awsRegion: kotlin.String? = builder.awsRegion

    /**
     * Specifies the quota identifier.
     */
    val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * Specifies the service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceQuotaIncreaseRequestFromTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var awsRegion: kotlin.String? = null
        var quotaCode: kotlin.String? = null
        var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetServiceQuotaIncreaseRequestFromTemplateRequest = GetServiceQuotaIncreaseRequestFromTemplateRequest(this)
    }
}
