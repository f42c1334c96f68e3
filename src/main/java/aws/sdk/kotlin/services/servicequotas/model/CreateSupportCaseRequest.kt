/*
 * Holds the single optional request ID for creating a support case as an immutable value, filled
 * only through a Builder that the companion invoke or copy runs a DSL block on before build.
 * toString, hashCode and equals all derive from requestId, so two requests with equal IDs, or with
 * both IDs null, compare equal.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateSupportCaseRequest private constructor(builder: Builder) {
    /**
     * Specifies the <a>QuotaRequestHistory</a> to use as a basis for the support case.
     */
    val requestId: kotlin.String? = builder.requestId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateSupportCaseRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSupportCaseRequest(")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSupportCaseRequest

        if (requestId != other.requestId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateSupportCaseRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSupportCaseRequest) : this() {
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): CreateSupportCaseRequest  {
            val tmp = CreateSupportCaseRequest(this)

            return tmp
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.servicequotas.model.CreateSupportCaseRequest.Builder {
            return this
        }

    }
}
