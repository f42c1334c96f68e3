/*
 * Holds the fieldless input of the template association lookup.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the association status of the service quota template.
 */
class GetAssociationForServiceQuotaTemplateRequest private constructor(builder: Builder) {
    companion object {
        /**
         * Lets callers write GetAssociationForServiceQuotaTemplateRequest {}: a fresh Builder runs
         * the block and is built at once.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetAssociationForServiceQuotaTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssociationForServiceQuotaTemplateRequest = GetAssociationForServiceQuotaTemplateRequest(this)
    }
}
