/*
 * Builds the HTTP request for GetAssociationForServiceQuotaTemplateRequest: a POST to the root
 * path, with no headers or body set here.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAssociationForServiceQuotaTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAssociationForServiceQuotaTemplateOperationSerializer : HttpSerializer.NonStreaming<GetAssociationForServiceQuotaTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssociationForServiceQuotaTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The input is never read, so every call yields the same method and path, whatever the
        // request holds.
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so "/" is used as written.
            path.encoded = "/"
        }
        return builder
    }
}
