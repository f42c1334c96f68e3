@file:JvmName("GetRequestedServiceQuotaChangeOperationSerializerKt")

package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null requestId is left out, so the body is then an empty JSON object ("{}").
 */
internal fun serializeGetRequestedServiceQuotaChangeOperationBody(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when it is non-null. No explicit null is ever sent.
        input.requestId?.let { field(REQUESTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
