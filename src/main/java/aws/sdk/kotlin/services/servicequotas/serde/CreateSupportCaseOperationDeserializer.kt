/*
 * Turns a CreateSupportCase HTTP response into either a response object or a thrown
 * ServiceQuotasException. On a success status the class builds an empty response and does not read
 * the payload. On any other status it hands the call to throwCreateSupportCaseError. That function
 * reads the error code from the headers and body, picks a matching exception deserializer,
 * attaches error metadata to the result and throws it. Its Nothing return type means the class
 * never reaches the builder on failure.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.CreateSupportCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

internal fun throwCreateSupportCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, and the wrapped call built from it is what
    // each specific deserializer and setAseErrorMetadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code cannot be parsed, a generic ServiceQuotasException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }

        throw e
    }

    // Codes are matched as exact strings. For example, "TooManyRequestsException" goes to its own
    // deserializer, while a code missing from this list becomes a plain ServiceQuotasException
    // carrying the parsed message.
    val e: ServiceQuotasException = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateException" -> InvalidResourceStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata is attached to both specific and generic exceptions, after construction, using the
    // parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal class CreateSupportCaseOperationDeserializer : HttpDeserializer.NonStreaming<CreateSupportCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSupportCaseResponse {
        val response = call.response
        // Any non-success status throws here, so the lines below run only for successful
        // responses.
        if (!response.status.isSuccess()) throwCreateSupportCaseError(context, call, payload)
        // The successful response carries no fields read from the body.
        val builder = CreateSupportCaseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
