package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that contains information about one service quota change request.
 */
class RequestedServiceQuotaChange private constructor(builder: Builder) {
    /**
     * The ID of the AWS Support case ID for this request.
     */
    val caseId: String? = builder.caseId

    /**
     * The date and time that the request was created.
     */
    val created: aws.smithy.kotlin.runtime.time.Instant? = builder.created

    /**
     * The new, increased value of the quota.
     */
    val desiredValue: Double? = builder.desiredValue

    /**
     * Specifies whether the service quota is global.
     */
    val globalQuota: Boolean = builder.globalQuota

    /**
     * The unique identifier of the requested service quota.
     */
    val id: String? = builder.id

    /**
     * The date and time of the most recent change in the request.
     */
    val lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdated

    /**
     * The Amazon Resource Name (ARN) of the increased service quota.
     */
    val quotaArn: String? = builder.quotaArn

    /**
     * The unique identifier of the service quota that was requested to change.
     */
    val quotaCode: String? = builder.quotaCode

    /**
     * The context for this service quota, the Region, Amazon Web Services account, or resource to which
     * the quota applies.
     */
    val quotaContext: QuotaContextInfo? = builder.quotaContext

    /**
     * The name of the service quota that was requested to change.
     */
    val quotaName: String? = builder.quotaName

    /**
     * Specifies at which level within Amazon Web Services Organizations the service quota is applied.
     */
    val quotaRequestedAtLevel: AppliedLevelEnum? = builder.quotaRequestedAtLevel

    /**
     * Specifies that the quota was modified.
     */
    val requestType: RequestType? = builder.requestType

    /**
     * The name of the account that made the quota request.
     */
    val requester: String? = builder.requester

    /**
     * The unique identifier of the service of the requested quota.
     */
    val serviceCode: String? = builder.serviceCode

    /**
     * The name of the service specified in the increase request.
     */
    val serviceName: String? = builder.serviceName

    /**
     * The state of the quota increase request.
     */
    val status: RequestStatus? = builder.status

    /**
     * The unit of measurement for the requested change.
     */
    val unit: String? = builder.unit

    companion object {
        /**
         * Enables RequestedServiceQuotaChange { ... } construction. The block runs on an empty
         * builder, so any field it leaves unset stays null, or false for globalQuota.
         */
        operator fun invoke(block: Builder.() -> Unit): RequestedServiceQuotaChange = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls, in declaration order. Nested values use their own
     * toString.
     */
    override fun toString(): String = buildString {
        append("RequestedServiceQuotaChange(")
        append("caseId=$caseId,")
        append("created=$created,")
        append("desiredValue=$desiredValue,")
        append("globalQuota=$globalQuota,")
        append("id=$id,")
        append("lastUpdated=$lastUpdated,")
        append("quotaArn=$quotaArn,")
        append("quotaCode=$quotaCode,")
        append("quotaContext=$quotaContext,")
        append("quotaName=$quotaName,")
        append("quotaRequestedAtLevel=$quotaRequestedAtLevel,")
        append("requestType=$requestType,")
        append("requester=$requester,")
        append("serviceCode=$serviceCode,")
        append("serviceName=$serviceName,")
        append("status=$status,")
        append("unit=$unit")
        append(")")
    }

    /**
     * Fields are combined in declaration order with multiplier 31, and a null field adds 0. Any
     * field added to equals must also be added here, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = caseId?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (desiredValue?.hashCode() ?: 0)
        result = 31 * result + (globalQuota.hashCode())
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (quotaArn?.hashCode() ?: 0)
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (quotaContext?.hashCode() ?: 0)
        result = 31 * result + (quotaName?.hashCode() ?: 0)
        result = 31 * result + (quotaRequestedAtLevel?.hashCode() ?: 0)
        result = 31 * result + (requestType?.hashCode() ?: 0)
        result = 31 * result + (requester?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can be equal; a subclass instance never compares equal
        // to this class.
        if (other == null || this::class != other::class) return false

        other as RequestedServiceQuotaChange

        if (caseId != other.caseId) return false
        if (created != other.created) return false
        // Double.equals is used instead of != because Kotlin compares Double? with IEEE rules,
        // where NaN never equals NaN and 0.0 equals -0.0. Double.equals treats NaN as equal to
        // itself and 0.0 as different from -0.0, which matches Double.hashCode, so equal objects
        // always hash alike.
        if (!(desiredValue?.equals(other.desiredValue) ?: (other.desiredValue == null))) return false
        if (globalQuota != other.globalQuota) return false
        if (id != other.id) return false
        if (lastUpdated != other.lastUpdated) return false
        if (quotaArn != other.quotaArn) return false
        if (quotaCode != other.quotaCode) return false
        if (quotaContext != other.quotaContext) return false
        if (quotaName != other.quotaName) return false
        if (quotaRequestedAtLevel != other.quotaRequestedAtLevel) return false
        if (requestType != other.requestType) return false
        if (requester != other.requester) return false
        if (serviceCode != other.serviceCode) return false
        if (serviceName != other.serviceName) return false
        if (status != other.status) return false
        if (unit != other.unit) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): RequestedServiceQuotaChange = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ID of the AWS Support case ID for this request.
         */
        var caseId: String? = null

        /**
         * The date and time that the request was created.
         */
        var created: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The new, increased value of the quota.
         */
        var desiredValue: Double? = null

        /**
         * Specifies whether the service quota is global.
         */
        var globalQuota: Boolean = false

        /**
         * The unique identifier of the requested service quota.
         */
        var id: String? = null

        /**
         * The date and time of the most recent change in the request.
         */
        var lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the increased service quota.
         */
        var quotaArn: String? = null

        /**
         * The unique identifier of the service quota that was requested to change.
         */
        var quotaCode: String? = null

        /**
         * The context for this service quota, the Region, Amazon Web Services account, or resource to which
         * the quota applies.
         */
        var quotaContext: QuotaContextInfo? = null

        /**
         * The name of the service quota that was requested to change.
         */
        var quotaName: String? = null

        /**
         * Specifies at which level within Amazon Web Services Organizations the service quota is applied.
         */
        var quotaRequestedAtLevel: AppliedLevelEnum? = null

        /**
         * Specifies that the quota was modified.
         */
        var requestType: RequestType? = null

        /**
         * The name of the account that made the quota request.
         */
        var requester: String? = null

        /**
         * The unique identifier of the service of the requested quota.
         */
        var serviceCode: String? = null

        /**
         * The name of the service specified in the increase request.
         */
        var serviceName: String? = null

        /**
         * The state of the quota increase request.
         */
        var status: RequestStatus? = null

        /**
         * The unit of measurement for the requested change.
         */
        var unit: String? = null

        // A new builder starts with every field null and globalQuota false. Internal visibility
        // means callers get builders only through invoke or copy.
        @PublishedApi
        internal constructor()

        // Every property has to be copied here. A property missing from this list would silently
        // fall back to its builder default in copy().
        @PublishedApi
        internal constructor(x: RequestedServiceQuotaChange) : this() {
            this.caseId = x.caseId
            this.created = x.created
            this.desiredValue = x.desiredValue
            this.globalQuota = x.globalQuota
            this.id = x.id
            this.lastUpdated = x.lastUpdated
            this.quotaArn = x.quotaArn
            this.quotaCode = x.quotaCode
            this.quotaContext = x.quotaContext
            this.quotaName = x.quotaName
            this.quotaRequestedAtLevel = x.quotaRequestedAtLevel
            this.requestType = x.requestType
            this.requester = x.requester
            this.serviceCode = x.serviceCode
            this.serviceName = x.serviceName
            this.status = x.status
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): RequestedServiceQuotaChange = RequestedServiceQuotaChange(this)

        /**
         * The context for this service quota, the Region, Amazon Web Services account, or resource to which
         * the quota applies.
         */
        fun quotaContext(block: QuotaContextInfo.Builder.() -> Unit) {
            // Builds a fresh QuotaContextInfo from the block and replaces any earlier value;
            // fields set previously on quotaContext are not merged.
            this.quotaContext = QuotaContextInfo(block)
        }

        // Returns the builder unchanged because there are no field values to fill in or correct
        // before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
