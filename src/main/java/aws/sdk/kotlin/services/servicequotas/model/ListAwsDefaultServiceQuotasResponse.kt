package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAwsDefaultServiceQuotasResponse private constructor(builder: Builder) {
    /**
     * If present, indicates that more output is available than is included in the current response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of the default values of the quotas in a specific service.
     */
    public val quotas: List<ServiceQuota>? = builder.quotas

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAwsDefaultServiceQuotasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAwsDefaultServiceQuotasResponse(")
        append("nextToken=$nextToken,")
        append("quotas=$quotas")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken seeds the hash and quotas is folded in with factor 31. A null field
        // contributes 0, so both fields null gives 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (quotas?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAwsDefaultServiceQuotasResponse

        if (nextToken != other.nextToken) return false
        // List equality compares quotas element by element in order, so the same quotas in a
        // different order are unequal.
        if (quotas != other.quotas) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAwsDefaultServiceQuotasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * If present, indicates that more output is available than is included in the current response.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of the default values of the quotas in a specific service.
         */
        public var quotas: List<ServiceQuota>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAwsDefaultServiceQuotasResponse) : this() {
            this.nextToken = x.nextToken
            // The new builder holds the same quotas list reference as the source, so a copy shares
            // that list unless the block replaces it.
            this.quotas = x.quotas
        }

        @PublishedApi
        internal fun build(): ListAwsDefaultServiceQuotasResponse = ListAwsDefaultServiceQuotasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
