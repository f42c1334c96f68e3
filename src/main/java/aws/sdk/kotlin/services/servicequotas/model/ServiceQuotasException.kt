/*
 * Common base for this service's errors; each constructor passes its message and/or cause straight
 * to AwsServiceException.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class ServiceQuotasException : AwsServiceException {
    constructor(): super()
    constructor(message: kotlin.String?) : super(message)
    constructor(message: kotlin.String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
