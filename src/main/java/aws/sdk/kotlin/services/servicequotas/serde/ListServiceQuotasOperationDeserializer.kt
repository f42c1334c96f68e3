/*
 * Turns a ListServiceQuotas HTTP response into either a ListServiceQuotasResponse or a thrown
 * error. deserialize checks the status first: on failure throwListServiceQuotasError parses the
 * error code and throws the matching exception; on success
 * deserializeListServiceQuotasOperationBody fills NextToken and the Quotas list, reading each
 * quota with deserializeServiceQuotaDocument.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotasResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuota
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListServiceQuotasOperationDeserializer : HttpDeserializer.NonStreaming<ListServiceQuotasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServiceQuotasResponse {
        val response = call.response
        // throwListServiceQuotasError returns Nothing, so the code below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwListServiceQuotasError(context, call, payload)

        val builder = ListServiceQuotasResponse.Builder()
        // A success with a null payload reads no fields before correctErrors and build.
        if (payload != null) {
            deserializeListServiceQuotasOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListServiceQuotasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload bytes and copied into a new call, and this wrapped
    // call is what the exception deserializers and error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be parsed for an error code, a generic ServiceQuotasException
    // is thrown with the parse failure as its cause and with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Selects the exception deserializer by error code; each one reparses the same payload for its
    // message.
    val ex = when (errorDetails.code) {
        "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListServiceQuotasOperationBody(builder: ListServiceQuotasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val QUOTAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Quotas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUOTAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Quotas is read as a JSON array into a fresh list.
                QUOTAS_DESCRIPTOR.index -> builder.quotas = deserializer.deserializeList(QUOTAS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceQuota>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and left out, so [q1,
                        // null, q2] yields a two-item list.
                        val el0 = if (nextHasValue()) { deserializeServiceQuotaDocument(deserializer) } else { deserializeNull(); null }
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
