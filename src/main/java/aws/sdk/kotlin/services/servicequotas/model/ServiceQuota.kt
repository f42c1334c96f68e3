package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a quota.
 */
class ServiceQuota private constructor(builder: Builder) {
    /**
     * Indicates whether the quota value can be increased.
     */
    val adjustable: kotlin.Boolean = builder.adjustable

    /**
     * Indicates whether the quota is global.
     */
    val globalQuota: kotlin.Boolean = builder.globalQuota

    /**
     * The level at which the quota is applied.
     */
    val quotaAppliedAtLevel: AppliedLevelEnum? = builder.quotaAppliedAtLevel

    /**
     * The Amazon Resource Name (ARN) of the quota.
     */
    val quotaArn: kotlin.String? = builder.quotaArn

    /**
     * The quota identifier.
     */
    val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * The quota name.
     */
    val quotaName: kotlin.String? = builder.quotaName

    /**
     * The service identifier.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * The service name.
     */
    val serviceName: kotlin.String? = builder.serviceName

    /**
     * The unit of measurement.
     */
    val unit: kotlin.String? = builder.unit

    /**
     * The quota value.
     */
    val value: kotlin.Double? = builder.value

    @SdkDsl
    class Builder {
        var adjustable: kotlin.Boolean = false
        var globalQuota: kotlin.Boolean = false
        var quotaAppliedAtLevel: AppliedLevelEnum? = null
        var quotaArn: kotlin.String? = null
        var quotaCode: kotlin.String? = null
        var quotaName: kotlin.String? = null
        var serviceCode: kotlin.String? = null
        var serviceName: kotlin.String? = null
        var unit: kotlin.String? = null
        var value: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuota = ServiceQuota(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
