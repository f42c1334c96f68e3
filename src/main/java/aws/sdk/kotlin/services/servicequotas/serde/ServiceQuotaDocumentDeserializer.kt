/*
 * Reads one ServiceQuota JSON object key by key into a ServiceQuota builder. Ten descriptors name
 * the wire keys and their kinds, and OBJ_DESCRIPTOR holds them so findNextFieldIndex can turn each
 * key into an index. The when-branch for that index reads the value with the reader that matches
 * its kind. Keys it doesn't know are skipped, and the builder is corrected and built only after
 * the whole object has been read.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AppliedLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuota
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceQuotaDocument(deserializer: JsonDeserializer): ServiceQuota {
    val builder = ServiceQuota.Builder()
    // Each descriptor's kind must match the reader used for it below: Boolean with
    // deserializeBoolean, Double with deserializeDouble, and String and Enum with
    // deserializeString.
    val ADJUSTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Adjustable"))
    val GLOBALQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("GlobalQuota"))
    val QUOTAAPPLIEDATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("QuotaAppliedAtLevel"))
    val QUOTAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaArn"))
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaName"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceName"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Value"))
    // Adding a descriptor here is what lets findNextFieldIndex report its index when the matching
    // JSON key appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADJUSTABLE_DESCRIPTOR)
        field(GLOBALQUOTA_DESCRIPTOR)
        field(QUOTAAPPLIEDATLEVEL_DESCRIPTOR)
        field(QUOTAARN_DESCRIPTOR)
        field(QUOTACODE_DESCRIPTOR)
        field(QUOTANAME_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADJUSTABLE_DESCRIPTOR.index -> builder.adjustable = deserializeBoolean()
                GLOBALQUOTA_DESCRIPTOR.index -> builder.globalQuota = deserializeBoolean()
                // The Enum kind is read as its wire string and handed to
                // AppliedLevelEnum.fromValue, which turns it into the typed value stored in the
                // builder.
                QUOTAAPPLIEDATLEVEL_DESCRIPTOR.index -> builder.quotaAppliedAtLevel = deserializeString().let { AppliedLevelEnum.fromValue(it) }
                QUOTAARN_DESCRIPTOR.index -> builder.quotaArn = deserializeString()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // Value is read as a Double, so a whole number on the wire such as 64 comes back
                // as 64.0.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                // Null ends the object; a repeated key overwrites the earlier value, and a missing
                // key leaves its member unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
