/*
 * Builds the HTTP request for CreateSupportCase. The request is a POST to "/" whose body is a JSON
 * object with at most the "RequestId" key. The class calls the body function, wraps the bytes as
 * the request body and sets a JSON 1.1 content type unless one is already present.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.CreateSupportCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSupportCaseOperationBody(context: ExecutionContext, input: CreateSupportCaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTID_DESCRIPTOR)
    }
    // A null requestId is left out, so the object is written without a "RequestId" key rather than
    // with a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.requestId?.let { field(REQUESTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

internal class CreateSupportCaseOperationSerializer : HttpSerializer.NonStreaming<CreateSupportCaseRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSupportCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateSupportCaseOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds this one only when it
        // is absent and the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
