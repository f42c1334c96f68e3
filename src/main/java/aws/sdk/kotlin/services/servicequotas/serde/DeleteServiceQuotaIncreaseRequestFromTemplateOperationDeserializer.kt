package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.DeleteServiceQuotaIncreaseRequestFromTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServiceQuotaIncreaseRequestFromTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceQuotaIncreaseRequestFromTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceQuotaIncreaseRequestFromTemplateResponse {
        val response = call.response
        // Any non-success status throws here and never reaches the builder.
        if (!response.status.isSuccess()) throwDeleteServiceQuotaIncreaseRequestFromTemplateError(context, call, payload)
        // A successful response has no fields, so the payload is not read and an empty response is
        // returned.
        val builder = DeleteServiceQuotaIncreaseRequestFromTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
