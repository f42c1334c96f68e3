/*
 * Reads one ServiceQuotaIncreaseRequestInTemplate JSON object into its builder. Eight descriptors
 * name the wire keys, and OBJ_DESCRIPTOR registers them so findNextFieldIndex maps each key in the
 * stream to an index. The matching branch then stores the value read with the reader for that
 * kind. Unknown keys are skipped, and the builder is corrected and built once the object is
 * closed.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotaIncreaseRequestInTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer: JsonDeserializer): ServiceQuotaIncreaseRequestInTemplate {
    val builder = ServiceQuotaIncreaseRequestInTemplate.Builder()
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    // DesiredValue is a Double and GlobalQuota a Boolean, while every other member here is a
    // String, so each branch below must use the reader that matches its descriptor's kind.
    val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DesiredValue"))
    val GLOBALQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("GlobalQuota"))
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaName"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceName"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSREGION_DESCRIPTOR)
        field(DESIREDVALUE_DESCRIPTOR)
        field(GLOBALQUOTA_DESCRIPTOR)
        field(QUOTACODE_DESCRIPTOR)
        field(QUOTANAME_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order, since each key is looked up by its index rather than
            // its position; a key repeated in the object keeps its last value.
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                DESIREDVALUE_DESCRIPTOR.index -> builder.desiredValue = deserializeDouble()
                GLOBALQUOTA_DESCRIPTOR.index -> builder.globalQuota = deserializeBoolean()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop has consumed the whole object, so it sees every
    // member that was present.
    builder.correctErrors()
    return builder.build()
}
