package aws.sdk.kotlin.services.servicequotas.model

/**
 * The state of a quota increase request. Any other wire string becomes SdkUnknown.
 */
sealed class RequestStatus {

    abstract val value: kotlin.String

    object Pending : RequestStatus() {
        override val value: kotlin.String = "PENDING"
    }

    object CaseOpened : RequestStatus() {
        override val value: kotlin.String = "CASE_OPENED"
    }

    object Approved : RequestStatus() {
        override val value: kotlin.String = "APPROVED"
    }

    object Denied : RequestStatus() {
        override val value: kotlin.String = "DENIED"
    }

    object CaseClosed : RequestStatus() {
        override val value: kotlin.String = "CASE_CLOSED"
    }

    object NotApproved : RequestStatus() {
        override val value: kotlin.String = "NOT_APPROVED"
    }

    object InvalidRequest : RequestStatus() {
        override val value: kotlin.String = "INVALID_REQUEST"
    }

    /**
     * A value that is not known to this version of the SDK.
     */
    data class SdkUnknown(override val value: kotlin.String) : RequestStatus()

    companion object {
        /**
         * Convert a raw value to one of the known variants or [SdkUnknown]
         */
        fun fromValue(value: kotlin.String): RequestStatus = when (value) {
            "PENDING" -> Pending
            "CASE_OPENED" -> CaseOpened
            "APPROVED" -> Approved
            "DENIED" -> Denied
            "CASE_CLOSED" -> CaseClosed
            "NOT_APPROVED" -> NotApproved
            "INVALID_REQUEST" -> InvalidRequest
            else -> SdkUnknown(value)
        }
    }
}
