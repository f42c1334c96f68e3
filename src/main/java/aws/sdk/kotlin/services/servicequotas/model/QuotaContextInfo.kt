package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The context of a quota: the account or resource that it applies to.
 */
class QuotaContextInfo private constructor(builder: Builder) {
    /**
     * The ID of the account or resource.
     */
    val contextId: kotlin.String? = builder.contextId

    /**
     * The scope that the quota applies to.
     */
    val contextScope: QuotaContextScope? = builder.contextScope

    /**
     * The type of resource that the quota applies to.
     */
    val contextScopeType: kotlin.String? = builder.contextScopeType

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): QuotaContextInfo = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var contextId: kotlin.String? = null
        var contextScope: QuotaContextScope? = null
        var contextScopeType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuotaContextInfo = QuotaContextInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
