package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceQuotaIncreaseRequestFromTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceQuotaIncreaseRequestFromTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceQuotaIncreaseRequestFromTemplateResponse {
        val response = call.response
        // Error statuses always throw here, so the code below handles only successful responses.
        if (!response.status.isSuccess()) throwGetServiceQuotaIncreaseRequestFromTemplateError(context, call, payload)

        val builder = GetServiceQuotaIncreaseRequestFromTemplateResponse.Builder()
        // With no payload, the response is built with no template request set.
        payload?.also { deserializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(builder, it) }
        // This runs before build() even when no body was deserialized.
        builder.correctErrors()
        return builder.build()
    }
}
