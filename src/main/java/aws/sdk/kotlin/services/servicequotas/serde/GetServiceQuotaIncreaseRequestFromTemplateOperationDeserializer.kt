/*
 * Turns the HTTP reply of a GetServiceQuotaIncreaseRequestFromTemplate call into a response object
 * or a thrown ServiceQuotasException. The flow matches the other operation deserializers: status
 * check, then either error dispatch by code or a field-by-field JSON body read into a builder.
 * This operation maps nine error codes to their own exception deserializers, compared with five
 * for GetRequestedServiceQuotaChange.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateResponse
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

internal fun throwGetServiceQuotaIncreaseRequestFromTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the wrapped response and the wrapped call are built before parsing, so even the
    // parse-failure path can attach response metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The parser reads from the original headers and the payload bytes; any exception it throws is
    // turned into a ServiceQuotasException that keeps the original as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceQuotasException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The match is exact and case-sensitive, so "AWSServiceAccessNotEnabledException" maps to the
    // Aws-spelled deserializer class. Any other code, including the "Unknown" default, leaves
    // deserializer null.
    val deserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code ?: "Unknown") {
    "AWSServiceAccessNotEnabledException" -> AwsServiceAccessNotEnabledExceptionDeserializer()
    "NoSuchResourceException" -> NoSuchResourceExceptionDeserializer()
    "NoAvailableOrganizationException" -> NoAvailableOrganizationExceptionDeserializer()
    "DependencyAccessDeniedException" -> DependencyAccessDeniedExceptionDeserializer()
    "TemplatesNotAvailableInRegionException" -> TemplatesNotAvailableInRegionExceptionDeserializer()
    "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
    "ServiceException" -> ServiceExceptionDeserializer()
    "IllegalArgumentException" -> IllegalArgumentExceptionDeserializer()
    "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
    else -> null
    }
    // With no known code, the exception carries only the parsed message plus the metadata set
    // below.
    if (deserializer == null) {
        val baseException = ServiceQuotasException(errorDetails.message)
        setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
        throw baseException
    }
    // A known code gives a typed exception built from the wrapped call. Metadata is set on it from
    // the same error details before it is thrown.
    val wrappedEx = deserializer.deserialize(context, wrappedCall, payload) as ServiceQuotasException
    setAseErrorMetadata(wrappedEx, wrappedResponse, errorDetails)
    throw wrappedEx
}

/**
 * The top-level object has one field of interest, "ServiceQuotaIncreaseRequestInTemplate". Its
 * nested object is read by deserializeServiceQuotaIncreaseRequestInTemplateDocument from the
 * shared deserializer.
 */
internal fun deserializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(builder: GetServiceQuotaIncreaseRequestFromTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceQuotaIncreaseRequestInTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. A key it does not know has its
        // value skipped whole, nested objects included.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SERVICEQUOTAINCREASEREQUESTINTEMPLATE_DESCRIPTOR.index -> builder.serviceQuotaIncreaseRequestInTemplate = deserializeServiceQuotaIncreaseRequestInTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetServiceQuotaIncreaseRequestFromTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceQuotaIncreaseRequestFromTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceQuotaIncreaseRequestFromTemplateResponse {
        val response = call.response
        // Any non-success status throws here, so only a successful reply reaches the builder.
        if (!response.status.isSuccess()) throwGetServiceQuotaIncreaseRequestFromTemplateError(context, call, payload)

        val builder = GetServiceQuotaIncreaseRequestFromTemplateResponse.Builder()
        // When the payload is null the body is not parsed and the builder is left empty.
        // correctErrors then runs on the builder before build.
        payload?.also { deserializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
