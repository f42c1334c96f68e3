/*
 * Decodes one RequestedServiceQuotaChange object from a JSON reader owned by the caller. Seventeen
 * field descriptors, all registered in OBJ_DESCRIPTOR, map JSON keys to builder properties; the
 * read loop matches each key to its descriptor index and converts the value by kind: strings
 * directly, timestamps to instants, a double, a boolean, three enums through fromValue, and the
 * nested QuotaContext through deserializeQuotaContextInfoDocument. The builder then passes through
 * correctErrors and is built.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AppliedLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.RequestStatus
import aws.sdk.kotlin.services.servicequotas.model.RequestType
import aws.sdk.kotlin.services.servicequotas.model.RequestedServiceQuotaChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRequestedServiceQuotaChangeDocument(deserializer: JsonDeserializer): RequestedServiceQuotaChange {
    val builder = RequestedServiceQuotaChange.Builder()
    val CASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CaseId"))
    // Created and LastUpdated are Timestamp fields, read below with deserializeInstant.
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Created"))
    val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("DesiredValue"))
    val GLOBALQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("GlobalQuota"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdated"))
    val QUOTAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaArn"))
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    // QuotaContext is a Struct field; its value is a nested object, not a scalar.
    val QUOTACONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuotaContext"))
    val QUOTANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaName"))
    val QUOTAREQUESTEDATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("QuotaRequestedAtLevel"))
    val REQUESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RequestType"))
    val REQUESTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Requester"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    // Only descriptors registered here can be matched by findNextFieldIndex; a key that is not
    // matched lands in the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEID_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DESIREDVALUE_DESCRIPTOR)
        field(GLOBALQUOTA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(QUOTAARN_DESCRIPTOR)
        field(QUOTACODE_DESCRIPTOR)
        field(QUOTACONTEXT_DESCRIPTOR)
        field(QUOTANAME_DESCRIPTOR)
        field(QUOTAREQUESTEDATLEVEL_DESCRIPTOR)
        field(REQUESTTYPE_DESCRIPTOR)
        field(REQUESTER_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    // Keys may arrive in any order; each is dispatched on its index, and a key that repeats
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CASEID_DESCRIPTOR.index -> builder.caseId = deserializeString()
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant()
                // DesiredValue is read as a Double, so 200 in the JSON becomes 200.0.
                DESIREDVALUE_DESCRIPTOR.index -> builder.desiredValue = deserializeDouble()
                GLOBALQUOTA_DESCRIPTOR.index -> builder.globalQuota = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant()
                QUOTAARN_DESCRIPTOR.index -> builder.quotaArn = deserializeString()
                QUOTACODE_DESCRIPTOR.index -> builder.quotaCode = deserializeString()
                // The nested object is read with the same deserializer, so after this call the
                // loop continues with the next key of the outer object.
                QUOTACONTEXT_DESCRIPTOR.index -> builder.quotaContext = deserializeQuotaContextInfoDocument(deserializer)
                QUOTANAME_DESCRIPTOR.index -> builder.quotaName = deserializeString()
                // Three enum fields arrive as strings and are converted with fromValue of
                // AppliedLevelEnum, RequestType and RequestStatus.
                QUOTAREQUESTEDATLEVEL_DESCRIPTOR.index -> builder.quotaRequestedAtLevel = deserializeString().let { AppliedLevelEnum.fromValue(it) }
                REQUESTTYPE_DESCRIPTOR.index -> builder.requestType = deserializeString().let { RequestType.fromValue(it) }
                REQUESTER_DESCRIPTOR.index -> builder.requester = deserializeString()
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { RequestStatus.fromValue(it) }
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // null from findNextFieldIndex means the outer object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are read and before build.
    builder.correctErrors()
    return builder.build()
}
