/*
 * Carries the association status returned for the service quota template, copied once from its
 * Builder into a read-only property.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The association status of the service quota template.
 */
class GetAssociationForServiceQuotaTemplateResponse private constructor(builder: Builder) {
    /**
     * The association status.
     */
    val serviceQuotaTemplateAssociationStatus: ServiceQuotaTemplateAssociationStatus? = builder.serviceQuotaTemplateAssociationStatus

    @SdkDsl
    class Builder {
        var serviceQuotaTemplateAssociationStatus: ServiceQuotaTemplateAssociationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAssociationForServiceQuotaTemplateResponse = GetAssociationForServiceQuotaTemplateResponse(this)

        /**
         * Returns the builder unchanged, so an absent status stays null and callers must handle
         * that, as the example's ?.value does.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
