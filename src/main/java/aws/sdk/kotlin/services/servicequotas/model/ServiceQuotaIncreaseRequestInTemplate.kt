package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the service quota to enable for all AWS accounts.
 */
class ServiceQuotaIncreaseRequestInTemplate private constructor(builder: Builder) {
    /**
     * The Amazon Web Services Region.
     */
    val awsRegion: kotlin.String? = builder.awsRegion

    /**
     * The new, increased value for the service quota in the template.
     */
    val desiredValue: kotlin.Double? = builder.desiredValue

    /**
     * Specifies if the service quota is a global quota. Global quotas apply to all Amazon Web Services Regions.
     */
    val globalQuota: kotlin.Boolean = builder.globalQuota

    /**
     * The unique identifier of the service quota.
     */
    val quotaCode: kotlin.String? = builder.quotaCode

    /**
     * The name of the service quota that you enabled default settings for the template.
     */
    val quotaName: kotlin.String? = builder.quotaName

    /**
     * The unique identifier of an Amazon Web Services service.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    /**
     * The name of the service that you enabled default settings for the template.
     */
    val serviceName: kotlin.String? = builder.serviceName

    /**
     * The unit of measurement.
     */
    val unit: kotlin.String? = builder.unit

    companion object {
        /**
         * Lets callers write `ServiceQuotaIncreaseRequestInTemplate { ... }`. The block runs on a
         * fresh Builder, so any field it leaves unset stays null, and globalQuota stays false.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaIncreaseRequestInTemplate = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and unset ones show as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaIncreaseRequestInTemplate(")
        append("awsRegion=$awsRegion,")
        append("desiredValue=$desiredValue,")
        append("globalQuota=$globalQuota,")
        append("quotaCode=$quotaCode,")
        append("quotaName=$quotaName,")
        append("serviceCode=$serviceCode,")
        append("serviceName=$serviceName,")
        append("unit=$unit")
        append(")")
    }

    /**
     * Must agree with equals. A null field adds 0. Fields are folded in declared order with
     * multiplier 31, so reordering them changes the hash values.
     */
    override fun hashCode(): kotlin.Int {
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (desiredValue?.hashCode() ?: 0)
        result = 31 * result + (globalQuota.hashCode())
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (quotaName?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaIncreaseRequestInTemplate

        if (awsRegion != other.awsRegion) return false
        // Boxed Double.equals is used here. NaN therefore equals NaN and 0.0 differs from -0.0,
        // which keeps this in step with Double.hashCode. A null value matches only a null value.
        if (!(desiredValue?.equals(other.desiredValue) ?: (other.desiredValue == null))) return false
        if (globalQuota != other.globalQuota) return false
        if (quotaCode != other.quotaCode) return false
        if (quotaName != other.quotaName) return false
        if (serviceCode != other.serviceCode) return false
        if (serviceName != other.serviceName) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so only fields assigned in the block change.
     * The default empty block returns an equal instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaIncreaseRequestInTemplate = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Web Services Region.
         */
        var awsRegion: kotlin.String? = null

        /**
         * The new, increased value for the service quota in the template.
         */
        var desiredValue: kotlin.Double? = null

        /**
         * Specifies if the service quota is a global quota. Global quotas apply to all Amazon Web Services Regions.
         */
        var globalQuota: kotlin.Boolean = false

        /**
         * The unique identifier of the service quota.
         */
        var quotaCode: kotlin.String? = null

        /**
         * The name of the service quota that you enabled default settings for the template.
         */
        var quotaName: kotlin.String? = null

        /**
         * The unique identifier of an Amazon Web Services service.
         */
        var serviceCode: kotlin.String? = null

        /**
         * The name of the service that you enabled default settings for the template.
         */
        var serviceName: kotlin.String? = null

        /**
         * The unit of measurement.
         */
        var unit: kotlin.String? = null

        // @PublishedApi lets the inline copy and invoke call this from callers' code.
        @PublishedApi
        internal constructor()

        // Copies every property. A property added to the class must also be added here, or copy()
        // will silently reset it to its default.
        @PublishedApi
        internal constructor(x: ServiceQuotaIncreaseRequestInTemplate) : this() {
            this.awsRegion = x.awsRegion
            this.desiredValue = x.desiredValue
            this.globalQuota = x.globalQuota
            this.quotaCode = x.quotaCode
            this.quotaName = x.quotaName
            this.serviceCode = x.serviceCode
            this.serviceName = x.serviceName
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): ServiceQuotaIncreaseRequestInTemplate = ServiceQuotaIncreaseRequestInTemplate(this)

        // There are no required fields to fill in, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
