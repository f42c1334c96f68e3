/*
 * Builds the HTTP request for GetRequestedServiceQuotaChange: a POST to path "/" whose body is a
 * JSON object written from the request by serializeGetRequestedServiceQuotaChangeOperationBody.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only RequestId is written, and only when it is non-null; with a null requestId the object is
 * still written, just with no fields.
 */
internal fun serializeGetRequestedServiceQuotaChangeOperationBody(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.requestId?.let { field(REQUESTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

internal class GetRequestedServiceQuotaChangeOperationSerializer : HttpSerializer.NonStreaming<GetRequestedServiceQuotaChangeRequest> {
    override fun serialize(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetRequestedServiceQuotaChangeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is set only for a non-Empty body, and setMissing leaves any
        // Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
