package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAwsDefaultServiceQuotasRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results that you want included on each page of the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token that specifies which page of results to return.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The code of the service for which you want to return quota information.
     */
    public val serviceCode: kotlin.String? = builder.serviceCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAwsDefaultServiceQuotasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAwsDefaultServiceQuotasRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so maxResults seeds the result directly and null counts as 0.
        // For example, maxResults = 5 with both strings null gives 5 * 31 * 31 = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    /**
     * All three fields must match, so two requests that differ only in nextToken name different
     * pages and compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAwsDefaultServiceQuotasRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * Builder(this) first copies all three fields, so copy { nextToken = t } keeps maxResults and
     * serviceCode as they were.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListAwsDefaultServiceQuotasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results that you want included on each page of the response.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The token that specifies which page of results to return.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The code of the service for which you want to return quota information.
         */
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAwsDefaultServiceQuotasRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ListAwsDefaultServiceQuotasRequest = ListAwsDefaultServiceQuotasRequest(this)

        // Returns the builder unchanged; every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
