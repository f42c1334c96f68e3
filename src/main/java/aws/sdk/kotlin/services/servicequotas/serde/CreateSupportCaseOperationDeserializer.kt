package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.CreateSupportCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSupportCaseOperationDeserializer : HttpDeserializer.NonStreaming<CreateSupportCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSupportCaseResponse {
        val response = call.response
        // A non-success status never returns from here, because the throw function's Nothing type
        // ends this path.
        if (!response.status.isSuccess()) throwCreateSupportCaseError(context, call, payload)
        // A successful response carries no fields to read, so the payload is ignored and an empty
        // response is built.
        val builder = CreateSupportCaseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
