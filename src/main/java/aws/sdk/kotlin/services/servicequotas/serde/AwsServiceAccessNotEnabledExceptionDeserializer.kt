package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AwsServiceAccessNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AwsServiceAccessNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<AwsServiceAccessNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?):AwsServiceAccessNotEnabledException {
        val response = call.response
        val builder = AwsServiceAccessNotEnabledException.Builder()
        // A null payload skips parsing, so the exception is built with no message. correctErrors
        // still runs before build in both cases.
        if (payload != null) {
            deserializeAwsServiceAccessNotEnabledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
