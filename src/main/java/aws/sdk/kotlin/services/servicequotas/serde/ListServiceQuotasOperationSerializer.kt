/*
 * Builds the JSON request body for listing service quotas. Each field descriptor pairs a serial
 * kind with a JSON key, and the object descriptor groups them. serializeStruct then writes one
 * JSON object from the request's optional members, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotasRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun serializeListServiceQuotasOperationBody(context: ExecutionContext, input: ListServiceQuotasRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The quoted strings are the exact JSON keys
    // written, so editing one changes the key sent.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val QUOTAAPPLIEDATLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("QuotaAppliedAtLevel"))
    val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuotaCode"))
    val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUOTAAPPLIEDATLEVEL_DESCRIPTOR)
        field(QUOTACODE_DESCRIPTOR)
        field(SERVICECODE_DESCRIPTOR)
    }

    // Only fields that are set are written out
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written by its value string rather than the Kotlin object, so the JSON
        // carries plain text for this field.
        input.quotaAppliedAtLevel?.let { field(QUOTAAPPLIEDATLEVEL_DESCRIPTOR, it.value) }
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object; if no field is set, the
    // result is an empty JSON object.
    return serializer.toByteArray()
}

internal class ListServiceQuotasOperationSerializer : HttpSerializer.NonStreaming<ListServiceQuotasRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceQuotasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListServiceQuotasOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
