/*
 * Turns the HTTP response of the GetAssociationForServiceQuotaTemplate operation into either a
 * thrown exception or a filled response builder. On failure, the error code and message are parsed
 * from the headers and payload. The code selects one of several typed exception deserializers,
 * covering organization, region, template and access conditions, and error metadata is attached
 * before the throw. On success, a JSON object is read and its association status string is
 * converted to the enum type.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAssociationForServiceQuotaTemplateResponse
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotaTemplateAssociationStatus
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

internal fun throwGetAssociationForServiceQuotaTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to a copy of the response and call, so each typed
    // deserializer and the metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error body or headers cannot be parsed, the parse failure becomes the cause of a
    // generic ServiceQuotasException, thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Matching is on the exact code string. An unlisted code falls to the else branch and produces
    // a generic exception carrying only the message. For example,
    // "ServiceQuotaTemplateNotInUseException" is routed to its own deserializer.
    val e = when (errorDetails.code) {
        "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaTemplateNotInUseException" -> ServiceQuotaTemplateNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceQuotasException(errorDetails.message)
    }
    // Metadata is applied after construction, so typed and generic exceptions both carry the
    // parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAssociationForServiceQuotaTemplateOperationBody(builder: GetAssociationForServiceQuotaTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVICEQUOTATEMPLATEASSOCIATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServiceQuotaTemplateAssociationStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEQUOTATEMPLATEASSOCIATIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; other keys
        // are skipped, and an absent status leaves the builder field unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a plain JSON string and is converted through fromValue.
                SERVICEQUOTATEMPLATEASSOCIATIONSTATUS_DESCRIPTOR.index -> builder.serviceQuotaTemplateAssociationStatus = deserializeString().let { ServiceQuotaTemplateAssociationStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetAssociationForServiceQuotaTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetAssociationForServiceQuotaTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssociationForServiceQuotaTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetAssociationForServiceQuotaTemplateError(context, call, payload)

        val builder = GetAssociationForServiceQuotaTemplateResponse.Builder()
        if (payload != null) {
            deserializeGetAssociationForServiceQuotaTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
