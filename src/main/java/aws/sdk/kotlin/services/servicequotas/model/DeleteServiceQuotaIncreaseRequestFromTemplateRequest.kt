/*
 * Carries the Region, quota code and service code that identify one entry to remove from a quota
 * increase template, each optional and read once from the Builder at construction. Callers fill
 * the Builder through the companion invoke, or through copy, which starts from an existing
 * request's values. equals and hashCode compare and combine all three fields in the same order,
 * and toString lists them separated by commas.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteServiceQuotaIncreaseRequestFromTemplateRequest private constructor(builder: Builder) {
    /**
     * Specifies the Region to delete the service quota increase request template from.
     */
    val awsRegion: kotlin.String? = builder.awsRegion
    /**
     * Specifies the quota that you want to delete from the template.
     */
    val quotaCode: kotlin.String? = builder.quotaCode
    /**
     * Specifies which service the quota template to delete is associated with.
     */
    val serviceCode: kotlin.String? = builder.serviceCode

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteServiceQuotaIncreaseRequestFromTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteServiceQuotaIncreaseRequestFromTemplateRequest(")
        append("awsRegion=$awsRegion,")
        append("quotaCode=$quotaCode,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiply-by-31 scheme, with null counting as 0; for
        // awsRegion null, quotaCode "a" (hash 97) and serviceCode null, the result goes 0, then
        // 97, then 31 * 97 = 3007.
        var result = awsRegion?.hashCode() ?: 0
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteServiceQuotaIncreaseRequestFromTemplateRequest

        // Any single differing field, including null against a value, makes the two requests
        // unequal.
        if (awsRegion != other.awsRegion) return false
        if (quotaCode != other.quotaCode) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteServiceQuotaIncreaseRequestFromTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var awsRegion: kotlin.String? = null
        var quotaCode: kotlin.String? = null
        var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteServiceQuotaIncreaseRequestFromTemplateRequest) : this() {
            this.awsRegion = x.awsRegion
            this.quotaCode = x.quotaCode
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): DeleteServiceQuotaIncreaseRequestFromTemplateRequest  {
            val tmp = DeleteServiceQuotaIncreaseRequestFromTemplateRequest(this)

            return tmp
        }

        // Returns the same builder without touching any of the three fields.
        internal fun correctErrors(): aws.sdk.kotlin.services.servicequotas.model.DeleteServiceQuotaIncreaseRequestFromTemplateRequest.Builder {
            return this
        }

    }
}
