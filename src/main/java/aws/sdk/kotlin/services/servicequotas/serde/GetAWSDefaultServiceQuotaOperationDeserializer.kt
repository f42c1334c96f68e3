/*
 * Turns the HTTP response of the GetAWSDefaultServiceQuota operation into either a thrown
 * exception or fields on a response builder. On failure, the error code and message are parsed
 * first. The code then selects a typed exception deserializer, and error metadata is attached
 * before the throw. On success, a JSON object is read and only its Quota member is kept, with the
 * nested structure handed to the quota document deserializer.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAwsDefaultServiceQuotaResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal fun throwGetAwsDefaultServiceQuotaError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a copy of the response and call; the
    // typed deserializers and the metadata step can then read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be parsed, a generic ServiceQuotasException is thrown with
    // the parse failure as cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes must match exactly; any other code, such as an unlisted throttling name, yields a
    // generic exception that keeps only the parsed message.
    val e = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Missing or null-free absence of Quota leaves builder.quota untouched.
 */
internal fun deserializeGetAWSDefaultServiceQuotaOperationBody(builder: GetAwsDefaultServiceQuotaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUOTA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Quota"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUOTA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop;
        // unrecognised keys are skipped, so extra response members do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUOTA_DESCRIPTOR.index -> builder.quota = deserializeServiceQuotaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetAWSDefaultServiceQuotaOperationDeserializer : HttpDeserializer.NonStreaming<GetAwsDefaultServiceQuotaResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAwsDefaultServiceQuotaResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetAwsDefaultServiceQuotaError(context, call, payload)

        val builder = GetAwsDefaultServiceQuotaResponse.Builder()
        if (payload != null) {
            deserializeGetAWSDefaultServiceQuotaOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
