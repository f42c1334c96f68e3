package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRequestedServiceQuotaChangeOperationSerializer : HttpSerializer.NonStreaming<GetRequestedServiceQuotaChangeRequest> {
    override fun serialize(context: ExecutionContext, input: GetRequestedServiceQuotaChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to "/" with a JSON body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetRequestedServiceQuotaChangeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body. setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
