/*
 * Turns a DeleteServiceQuotaIncreaseRequestFromTemplate response into either an empty response
 * object or a thrown ServiceQuotasException. A success status skips the payload entirely. Any
 * other status goes to throwDeleteServiceQuotaIncreaseRequestFromTemplateError, which follows the
 * same steps as the other operation error paths. It reads the error code, picks one of nine
 * exception deserializers by exact code, attaches metadata and throws. This operation accepts
 * three more codes than CreateSupportCase. They cover service access, organization availability
 * and template region availability, and the access code uses the all-caps spelling
 * "AWSServiceAccessNotEnabledException".
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.DeleteServiceQuotaIncreaseRequestFromTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

internal fun throwDeleteServiceQuotaIncreaseRequestFromTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each specific deserializer and the metadata step get this copy, which carries the payload,
    // instead of the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The code and message come from the original headers and the raw payload, so a null
        // payload still reaches this parser.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }

        // A parse failure throws here with null error details, so the code-based dispatch below
        // never runs.
        throw e
    }

    // A code such as "AWSServiceAccessNotEnabledException" is routed to
    // AwsServiceAccessNotEnabledExceptionDeserializer. Any code not listed, including a
    // differently cased one, falls through to a generic exception with the parsed message.
    val e: ServiceQuotasException = when (errorDetails.code) {
        "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // This runs for every branch, so specific and generic exceptions both carry the response and
    // the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal class DeleteServiceQuotaIncreaseRequestFromTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceQuotaIncreaseRequestFromTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceQuotaIncreaseRequestFromTemplateResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteServiceQuotaIncreaseRequestFromTemplateError(context, call, payload)
        val builder = DeleteServiceQuotaIncreaseRequestFromTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
