package aws.sdk.kotlin.services.servicequotas.model

/**
 * The scope that a quota applies to. Any other wire string becomes SdkUnknown.
 */
sealed class QuotaContextScope {

    abstract val value: kotlin.String

    object Resource : QuotaContextScope() {
        override val value: kotlin.String = "RESOURCE"
    }

    object Account : QuotaContextScope() {
        override val value: kotlin.String = "ACCOUNT"
    }

    /**
     * A value that is not known to this version of the SDK.
     */
    data class SdkUnknown(override val value: kotlin.String) : QuotaContextScope()

    companion object {
        /**
         * Convert a raw value to one of the known variants or [SdkUnknown]
         */
        fun fromValue(value: kotlin.String): QuotaContextScope = when (value) {
            "RESOURCE" -> Resource
            "ACCOUNT" -> Account
            else -> SdkUnknown(value)
        }
    }
}
