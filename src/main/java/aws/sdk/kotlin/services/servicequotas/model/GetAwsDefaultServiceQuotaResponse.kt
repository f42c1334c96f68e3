/*
 * Carries the one quota the default lookup returns, taken from the Builder when it is built.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The default value of one quota.
 */
class GetAwsDefaultServiceQuotaResponse private constructor(builder: Builder) {
    /**
     * Information about the quota.
     */
    val quota: ServiceQuota? = builder.quota

    @SdkDsl
    class Builder {
        var quota: ServiceQuota? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAwsDefaultServiceQuotaResponse = GetAwsDefaultServiceQuotaResponse(this)

        /**
         * Returns the builder unchanged, so a reply without a quota leaves quota null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
