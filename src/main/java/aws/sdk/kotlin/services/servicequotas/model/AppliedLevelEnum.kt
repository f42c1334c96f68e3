package aws.sdk.kotlin.services.servicequotas.model

/**
 * The level at which a quota is applied or requested. Any other wire string becomes SdkUnknown.
 */
sealed class AppliedLevelEnum {

    abstract val value: kotlin.String

    object Account : AppliedLevelEnum() {
        override val value: kotlin.String = "ACCOUNT"
    }

    object Resource : AppliedLevelEnum() {
        override val value: kotlin.String = "RESOURCE"
    }

    object All : AppliedLevelEnum() {
        override val value: kotlin.String = "ALL"
    }

    /**
     * A value that is not known to this version of the SDK.
     */
    data class SdkUnknown(override val value: kotlin.String) : AppliedLevelEnum()

    companion object {
        /**
         * Convert a raw value to one of the known variants or [SdkUnknown]
         */
        fun fromValue(value: kotlin.String): AppliedLevelEnum = when (value) {
            "ACCOUNT" -> Account
            "RESOURCE" -> Resource
            "ALL" -> All
            else -> SdkUnknown(value)
        }
    }
}
