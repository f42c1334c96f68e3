/*
 * Turns the HTTP response of the requested-quota-change-history listing into either a thrown typed
 * error or a filled response builder. The error path puts the already-read payload back into the
 * response, reads the error code from headers and body, picks the matching exception deserializer
 * and attaches service error metadata before throwing. The body path walks the JSON object field
 * by field, sets nextToken and requestedQuotas on the builder, and skips unknown fields.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryResponse
import aws.sdk.kotlin.services.servicequotas.model.RequestedServiceQuotaChange
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal fun throwListRequestedServiceQuotaChangeHistoryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload bytes as its body, so each exception deserializer below
    // can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // Headers or a body that can't be parsed still surface as the service's base exception,
        // with the parse failure kept as the cause; there are no error details yet, so the
        // metadata gets null.
        throw ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // An unknown or absent code falls through to the base exception with the parsed message, so
    // unlisted service errors are still thrown.
    val ex: ServiceQuotasException = when(errorDetails.code) {
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so every exception, including the fallback,
    // carries the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRequestedServiceQuotaChangeHistoryOperationBody(builder: ListRequestedServiceQuotaChangeHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUESTEDQUOTAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestedQuotas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTEDQUOTAS_DESCRIPTOR)
    }
    // findNextFieldIndex returns the index of the next described field, or null when the object
    // ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTEDQUOTAS_DESCRIPTOR.index -> builder.requestedQuotas = deserializer.deserializeList(REQUESTEDQUOTAS_DESCRIPTOR) {  
                    val col0 = mutableListOf<RequestedServiceQuotaChange>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so the list can be shorter
                        // than the array; for example, [a, null, b] yields two entries.
                        if (nextHasValue()) {
                            val el0 = deserializeRequestedServiceQuotaChangeDocument(deserializer)
                            col0.add(el0)
                        } else {deserializeNull()}
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListRequestedServiceQuotaChangeHistoryOperationDeserializer : HttpDeserializer.NonStreaming<ListRequestedServiceQuotaChangeHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRequestedServiceQuotaChangeHistoryResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListRequestedServiceQuotaChangeHistoryError(context, call, payload)

        val builder = ListRequestedServiceQuotaChangeHistoryResponse.Builder()
        if (payload != null) {
            deserializeListRequestedServiceQuotaChangeHistoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
