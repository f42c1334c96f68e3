/*
 * Builds the JSON request body for GetAWSDefaultServiceQuota from the request's quota code and
 * service code, writing each as a string member of one object.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAwsDefaultServiceQuotaRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun serializeGetAWSDefaultServiceQuotaOperationBody(context: ExecutionContext, input: GetAwsDefaultServiceQuotaRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUOTACODE_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as JSON null, so a request with both
        // codes null serializes to an empty object.
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class GetAWSDefaultServiceQuotaOperationSerializer : HttpSerializer.NonStreaming<GetAwsDefaultServiceQuotaRequest> {
    override fun serialize(context: ExecutionContext, input: GetAwsDefaultServiceQuotaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetAWSDefaultServiceQuotaOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
