/*
 * Turns an HTTP response for GetAutoManagementConfiguration into a built response object, or
 * throws through the operation's error handler when the status is not successful.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAutoManagementConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoManagementConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoManagementConfigurationResponse {
        // Returns Nothing, so control never reaches the builder on a failed status.
        if (!call.response.status.isSuccess()) throwGetAutoManagementConfigurationError(context, call, payload)
        val builder = GetAutoManagementConfigurationResponse.Builder()
        // A null payload skips body parsing but still yields a response.
        if (payload != null) {
            deserializeGetAutoManagementConfigurationOperationBody(builder, payload)
        }
        // Runs before build for every successful response, including ones with no body.
        builder.correctErrors()
        return builder.build()
    }
}
