package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRequestedServiceQuotaChangeOperationDeserializer : HttpDeserializer.NonStreaming<GetRequestedServiceQuotaChangeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRequestedServiceQuotaChangeResponse {
        val response = call.response
        // A non-success status never reaches the builder, because the throw helper returns
        // Nothing.
        if (!response.status.isSuccess()) throwGetRequestedServiceQuotaChangeError(context, call, payload)

        val builder = GetRequestedServiceQuotaChangeResponse.Builder()
        // A null payload leaves every member unset, and the response is still built.
        payload?.also { deserializeGetRequestedServiceQuotaChangeOperationBody(builder, it) }
        // This runs on every successful response, including an empty one, before build().
        builder.correctErrors()
        return builder.build()
    }
}
