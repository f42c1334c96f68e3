package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the services that have quotas.
 */
class ListServicesResponse private constructor(builder: Builder) {
    /**
     * If present, the token for the next page of results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The services.
     */
    val services: List<ServiceInfo>? = builder.services

    @SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var services: List<ServiceInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServicesResponse = ListServicesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
