package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.DeleteServiceQuotaIncreaseRequestFromTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServiceQuotaIncreaseRequestFromTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteServiceQuotaIncreaseRequestFromTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteServiceQuotaIncreaseRequestFromTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The request always goes to the root path, and this serializer puts no operation-specific
        // segment in the URL.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteServiceQuotaIncreaseRequestFromTemplateOperationBody(context, input))
        // Content-Type is set only when there is a body. setMissing keeps any value already
        // present on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
