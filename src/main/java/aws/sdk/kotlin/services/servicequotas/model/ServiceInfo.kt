/*
 * Holds one service's code and name as returned by the service listing, copied from its Builder at
 * build time.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about an Amazon Web Services service.
 */
class ServiceInfo private constructor(builder: Builder) {
    /**
     * The service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * The service name.
     */
    val serviceName: kotlin.String? = builder.serviceName

    @SdkDsl
    class Builder {
        var serviceCode: kotlin.String? = null
        var serviceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceInfo = ServiceInfo(this)

        /**
         * Returns the builder unchanged, so either field may be null after build; the example
         * passes a null code on as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
