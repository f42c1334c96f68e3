/*
 * Builds the HTTP request for DeleteServiceQuotaIncreaseRequestFromTemplate. The request is a POST
 * to "/" with a JSON body holding up to three string keys: "AwsRegion", "QuotaCode" and
 * "ServiceCode". The body function writes only the fields that are non-null on the input. The
 * class then wraps the bytes as the request body and adds a JSON 1.1 content type if none is set.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.DeleteServiceQuotaIncreaseRequestFromTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteServiceQuotaIncreaseRequestFromTemplateOperationBody(context: ExecutionContext, input: DeleteServiceQuotaIncreaseRequestFromTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    // The object descriptor lists all three keys, and each field written below must use one of
    // these same descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSREGION_DESCRIPTOR)
        field(QUOTACODE_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
    }

    // Each null input field is omitted. For example, with only serviceCode set the object holds
    // just the "ServiceCode" key, and with all three null it holds no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class DeleteServiceQuotaIncreaseRequestFromTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteServiceQuotaIncreaseRequestFromTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteServiceQuotaIncreaseRequestFromTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The operation is not chosen by the path, which is always "/" whatever the input.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteServiceQuotaIncreaseRequestFromTemplateOperationBody(context, input))
        // An existing Content-Type header is kept, and this value is added only when the header is
        // absent and the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
