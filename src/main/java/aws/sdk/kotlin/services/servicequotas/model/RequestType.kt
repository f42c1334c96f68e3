package aws.sdk.kotlin.services.servicequotas.model

/**
 * How a quota was modified. Any other wire string becomes SdkUnknown.
 */
sealed class RequestType {

    abstract val value: kotlin.String

    object AutomaticManagement : RequestType() {
        override val value: kotlin.String = "AutomaticManagement"
    }

    /**
     * A value that is not known to this version of the SDK.
     */
    data class SdkUnknown(override val value: kotlin.String) : RequestType()

    companion object {
        /**
         * Convert a raw value to one of the known variants or [SdkUnknown]
         */
        fun fromValue(value: kotlin.String): RequestType = when (value) {
            "AutomaticManagement" -> AutomaticManagement
            else -> SdkUnknown(value)
        }
    }
}
