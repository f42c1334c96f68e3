/*
 * Sends each Service Quotas operation as a synchronous HTTP/1.1 call through the JDK HttpClient,
 * while the SDK's serializers and deserializers build the request and read the reply. Each public
 * method only names the operation and picks its serializer and deserializer pair, then hands them
 * to send. send serializes the input, adds the X-Amz-Target header, copies method, path, headers
 * and body onto a JDK request, and wraps the JDK reply back into an HttpCall for the deserializer.
 * One HttpClient and one ExecutionContext are created per client and reused by every call.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.*
import aws.sdk.kotlin.services.servicequotas.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Runs the Service Quotas operations against the service at [endpointUrl] (e.g. `http://127.0.0.1:8080`).
 * Each call throws the operation's typed [ServiceQuotasException] when the service refuses it.
 */
class ServiceQuotasClient(private val endpointUrl: String) {
    /**
     * HTTP_1_1 keeps the JDK client from trying its default HTTP/2 negotiation.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    /**
     * The same context object goes to every serializer and deserializer, so it lives as long as
     * the client, not one call.
     */
    private val context = ExecutionContext()

    fun listServices(input: ListServicesRequest): ListServicesResponse =
        send("ListServices", input, ListServicesOperationSerializer(), ListServicesOperationDeserializer())

    fun listServiceQuotas(input: ListServiceQuotasRequest): ListServiceQuotasResponse =
        send("ListServiceQuotas", input, ListServiceQuotasOperationSerializer(), ListServiceQuotasOperationDeserializer())

    /**
     * The operation string keeps the service's own casing, GetAWSDefaultServiceQuota, which
     * differs from the method name; the header value is built from it.
     */
    fun getAwsDefaultServiceQuota(input: GetAwsDefaultServiceQuotaRequest): GetAwsDefaultServiceQuotaResponse =
        send("GetAWSDefaultServiceQuota", input, GetAWSDefaultServiceQuotaOperationSerializer(), GetAWSDefaultServiceQuotaOperationDeserializer())

    fun getRequestedServiceQuotaChange(input: GetRequestedServiceQuotaChangeRequest): GetRequestedServiceQuotaChangeResponse =
        send("GetRequestedServiceQuotaChange", input, GetRequestedServiceQuotaChangeOperationSerializer(), GetRequestedServiceQuotaChangeOperationDeserializer())

    fun listRequestedServiceQuotaChangeHistory(input: ListRequestedServiceQuotaChangeHistoryRequest): ListRequestedServiceQuotaChangeHistoryResponse =
        send("ListRequestedServiceQuotaChangeHistory", input, ListRequestedServiceQuotaChangeHistoryOperationSerializer(), ListRequestedServiceQuotaChangeHistoryOperationDeserializer())

    fun createSupportCase(input: CreateSupportCaseRequest): CreateSupportCaseResponse =
        send("CreateSupportCase", input, CreateSupportCaseOperationSerializer(), CreateSupportCaseOperationDeserializer())

    fun getAssociationForServiceQuotaTemplate(input: GetAssociationForServiceQuotaTemplateRequest): GetAssociationForServiceQuotaTemplateResponse =
        send("GetAssociationForServiceQuotaTemplate", input, GetAssociationForServiceQuotaTemplateOperationSerializer(), GetAssociationForServiceQuotaTemplateOperationDeserializer())

    fun getServiceQuotaIncreaseRequestFromTemplate(input: GetServiceQuotaIncreaseRequestFromTemplateRequest): GetServiceQuotaIncreaseRequestFromTemplateResponse =
        send("GetServiceQuotaIncreaseRequestFromTemplate", input, GetServiceQuotaIncreaseRequestFromTemplateOperationSerializer(), GetServiceQuotaIncreaseRequestFromTemplateOperationDeserializer())

    fun deleteServiceQuotaIncreaseRequestFromTemplate(input: DeleteServiceQuotaIncreaseRequestFromTemplateRequest): DeleteServiceQuotaIncreaseRequestFromTemplateResponse =
        send("DeleteServiceQuotaIncreaseRequestFromTemplate", input, DeleteServiceQuotaIncreaseRequestFromTemplateOperationSerializer(), DeleteServiceQuotaIncreaseRequestFromTemplateOperationDeserializer())

    /** Serializes [input], sends it as [operation], and hands the reply to [deserializer]. */
    private fun <I, O> send(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val request = serializer.serialize(context, input)
        // Set after serializing, so it replaces any value the serializer wrote; for listServices
        // it becomes ServiceQuotasV20190624.ListServices.
        request.headers["X-Amz-Target"] = "ServiceQuotasV20190624.$operation"
        // Only a byte body is forwarded; no body, or any other body kind, goes out as zero bytes.
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries.forEach { builder.header(it.key, it.value) }

        // Blocks until the reply arrives; a non-2xx status is not treated specially here and
        // reaches the deserializer like any other.
        val reply = http.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each header is kept.
        reply.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // An empty reply body is passed on as null instead of zero bytes.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload)))
        return deserializer.deserialize(context, call, payload)
    }
}
