package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the services that have quotas.
 */
class ListServicesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return on each page.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token that specifies which page of results to return.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListServicesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServicesRequest = ListServicesRequest(this)
    }
}
