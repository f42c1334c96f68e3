// Stand-in for the runtime's aws.sdk.kotlin.runtime.AwsServiceException, written from this
// library's callers alone.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

/** Base of the errors that an AWS service returns. */
open class AwsServiceException : ServiceException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause?.toString(), cause)
}
