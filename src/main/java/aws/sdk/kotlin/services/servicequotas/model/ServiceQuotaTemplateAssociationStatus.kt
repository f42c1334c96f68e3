package aws.sdk.kotlin.services.servicequotas.model

/**
 * Known wire strings map to singleton objects. Any other string becomes SdkUnknown, so reading a
 * response never fails on an unrecognised status.
 */
sealed class ServiceQuotaTemplateAssociationStatus {

    abstract val value: kotlin.String

    /**
     * The service quota template is associated with the Organizations organization.
     */
    object Associated : ServiceQuotaTemplateAssociationStatus() {
        /**
         * value is the exact wire string. toString gives the variant name instead.
         */
        override val value: kotlin.String = "ASSOCIATED"
        override fun toString(): kotlin.String = "Associated"
    }

    /**
     * The service quota template isn't associated with the Organizations organization.
     */
    object Disassociated : ServiceQuotaTemplateAssociationStatus() {
        override val value: kotlin.String = "DISASSOCIATED"
        override fun toString(): kotlin.String = "Disassociated"
    }

    /**
     * A value that is not known to this version of the SDK.
     *
     * Forward compatibility: This value will be deserialized if the service begins using a new value that the
     * client does not yet understand. It should not be passed as input.
     */
    data class SdkUnknown(override val value: kotlin.String) : ServiceQuotaTemplateAssociationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Convert a raw value to one of the known variants or [SdkUnknown]
         *
         * @param value raw string representation
         */
        fun fromValue(value: kotlin.String): ServiceQuotaTemplateAssociationStatus = when (value) {
            "ASSOCIATED" -> Associated
            "DISASSOCIATED" -> Disassociated
            else -> SdkUnknown(value)
        }

        /**
         * Get a list of all known variants
         */
        fun values(): kotlin.collections.List<ServiceQuotaTemplateAssociationStatus> = values

        /**
         * Only the known variants are listed. SdkUnknown never appears, because it is created per
         * unrecognised string.
         */
        private val values: kotlin.collections.List<ServiceQuotaTemplateAssociationStatus> = listOf(
            Associated,
            Disassociated,
        )
    }
}
