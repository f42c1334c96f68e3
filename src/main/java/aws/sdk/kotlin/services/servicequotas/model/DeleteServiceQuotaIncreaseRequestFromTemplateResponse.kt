/*
 * Models the empty reply of deleting a quota increase request from the template; it is built only
 * through its internal Builder, which has nothing to set or correct.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This response carries no fields.
 */
class DeleteServiceQuotaIncreaseRequestFromTemplateResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteServiceQuotaIncreaseRequestFromTemplateResponse = DeleteServiceQuotaIncreaseRequestFromTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
