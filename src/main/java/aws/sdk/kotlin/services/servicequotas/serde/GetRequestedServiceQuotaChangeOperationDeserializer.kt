/*
 * Turns the HTTP reply of a GetRequestedServiceQuotaChange call into either a
 * GetRequestedServiceQuotaChangeResponse or a thrown ServiceQuotasException. The operation
 * deserializer checks the status first. A non-success status goes to
 * throwGetRequestedServiceQuotaChangeError, which parses the error code and message and then picks
 * an exception deserializer by code. A success reads the JSON body into a builder, which is
 * corrected and built only after the body has been read.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetRequestedServiceQuotaChangeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so it is reattached to a copy of the
    // response and the call; the exception deserializers and the metadata step get this wrapped
    // copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic ServiceQuotasException wrapping the cause is
    // thrown instead, with metadata taken from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A null code becomes "Unknown", which matches no branch and falls to the generic exception; a
    // code absent from this list, such as "ThrottlingException", also yields null.
    val deserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code ?: "Unknown") {
    "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer()
    "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
    "ServiceException" -> ServiceExceptionDeserializer()
    "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer()
    "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
    else -> null
    }
    if (deserializer == null) {
        val baseException = ServiceQuotasException(errorDetails.message)
        setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
        throw baseException
    }
    // The cast means each listed deserializer must return a ServiceQuotasException subtype, or a
    // ClassCastException is thrown here; the parsed error details are attached before the throw.
    val wrappedEx = deserializer.deserialize(context, wrappedCall, payload) as ServiceQuotasException
    setAseErrorMetadata(wrappedEx, wrappedResponse, errorDetails)
    throw wrappedEx
}

/**
 * Only the "RequestedQuota" key is kept. It is read by
 * deserializeRequestedServiceQuotaChangeDocument from the same deserializer, so the read position
 * moves past that nested object before the next key is looked up.
 */
internal fun deserializeGetRequestedServiceQuotaChangeOperationBody(builder: GetRequestedServiceQuotaChangeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REQUESTEDQUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RequestedQuota"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTEDQUOTA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null at the end of the object, which ends the loop; unknown
        // keys are skipped so extra fields in the reply do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REQUESTEDQUOTA_DESCRIPTOR.index -> builder.requestedQuota = deserializeRequestedServiceQuotaChangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetRequestedServiceQuotaChangeOperationDeserializer : HttpDeserializer.NonStreaming<GetRequestedServiceQuotaChangeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRequestedServiceQuotaChangeResponse {
        val response = call.response
        // The error function returns Nothing, so no code below runs for a non-success status.
        if (!response.status.isSuccess()) throwGetRequestedServiceQuotaChangeError(context, call, payload)

        val builder = GetRequestedServiceQuotaChangeResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        payload?.also { deserializeGetRequestedServiceQuotaChangeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
