/*
 * Reads one ServiceInfo JSON object by streaming its keys: each key that matches a descriptor
 * registered in OBJ_DESCRIPTOR has its string stored in a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceInfoDocument(deserializer: JsonDeserializer): ServiceInfo {
    val builder = ServiceInfo.Builder()
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceName"))
    // Registering both descriptors gives each the index that findNextFieldIndex reports when its
    // JSON key appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICECODE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys outside the two descriptors fall to skipValue, so extra members in a reply
            // don't stop the read, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
