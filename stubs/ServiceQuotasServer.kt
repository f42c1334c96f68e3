// Stand-in for the remote Service Quotas web service: a small HTTP server on 127.0.0.1 that answers
// the nine operations of this library (awsJson 1.1) from state loaded from a data file, such as
// stubs/servicequotas-data.json, and changed by the calls.
package stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

private const val TARGET_PREFIX = "ServiceQuotasV20190624."

/** Serves on [port] of 127.0.0.1 (0: a free port). Requests are handled one at a time. */
class ServiceQuotasServer(dataFile: File, port: Int = 0) {
    private val mapper = ObjectMapper()
    /**
     * Once read here, state lives only in memory; calls change it, but nothing writes it back, so
     * each new server starts again from the file, whereas the real service keeps changes such as
     * an opened case.
     */
    private val data = mapper.readTree(dataFile) as ObjectNode
    private val services = data["Services"] as ArrayNode
    private val changes = data["RequestedQuotas"] as ArrayNode
    private val template = data["Template"] as ArrayNode

    /** The NextTokens that this server handed out, with the offset that each stands for. */
    private val tokens = mutableMapOf<String, Int>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
    }

    val port: Int get() = server.address.port

    fun start() = server.start()

    fun stop() = server.stop(0)

    private class Fault(val code: String, message: String) : Exception(message)

    /**
     * No signature or credentials are checked, so unsigned requests are answered; the real AWS
     * endpoint rejects requests without valid SigV4 authentication.
     */
    private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            val bytes = exchange.requestBody.readBytes()
            val input = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes)
            200 to dispatch(exchange.requestHeaders.getFirst("X-Amz-Target"), input)
        } catch (e: Fault) {
            400 to error(e.code, e.message)
        } catch (e: Exception) {
            500 to error("ServiceException", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(reply)
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: String, message: String?) = mapper.createObjectNode().put("__type", code).put("Message", message)

    private fun dispatch(target: String?, input: JsonNode): JsonNode = when (target?.takeIf { it.startsWith(TARGET_PREFIX) }?.removePrefix(TARGET_PREFIX)) {
        "ListServices" -> page(services.map { mapper.createObjectNode().put("ServiceCode", it.text("ServiceCode")).put("ServiceName", it.text("ServiceName")) }, input, "Services")
        "ListServiceQuotas" -> listServiceQuotas(input)
        "GetAWSDefaultServiceQuota" -> getAwsDefaultServiceQuota(input)
        "GetRequestedServiceQuotaChange" -> mapper.createObjectNode().set("RequestedQuota", change(input))
        "ListRequestedServiceQuotaChangeHistory" -> page(changes.filter { matches(it, input, "ServiceCode") && matches(it, input, "Status") && matches(it, input, "QuotaRequestedAtLevel") }, input, "RequestedQuotas")
        "CreateSupportCase" -> createSupportCase(input)
        "GetAssociationForServiceQuotaTemplate" -> mapper.createObjectNode().put("ServiceQuotaTemplateAssociationStatus", data.text("TemplateAssociation"))
        "GetServiceQuotaIncreaseRequestFromTemplate" -> mapper.createObjectNode().set("ServiceQuotaIncreaseRequestInTemplate", template[templateEntry(input)])
        "DeleteServiceQuotaIncreaseRequestFromTemplate" -> mapper.createObjectNode().also { template.remove(templateEntry(input)) }
        else -> throw Fault("UnknownOperationException", "Unknown operation: $target")
    }

    private fun JsonNode.text(name: String): String? = get(name)?.takeUnless { it.isNull }?.asText()

    private fun required(input: JsonNode, name: String): String = input.text(name) ?: throw Fault("IllegalArgumentException", "$name is required")

    /** Whether [item]'s member [name] passes the input's filter of that name; no filter, or the level ALL, passes all. */
    private fun matches(item: JsonNode, input: JsonNode, name: String): Boolean =
        input.text(name).let { it == null || it == "ALL" && name.endsWith("Level") || it == item.text(name) }

    /** One page of [items] under [key], from the input's NextToken on, at most MaxResults long. */
    private fun page(items: List<JsonNode>, input: JsonNode, key: String): ObjectNode {
        val max = input["MaxResults"]?.asInt() ?: 100
        if (max !in 1..100) throw Fault("IllegalArgumentException", "MaxResults must be between 1 and 100")
        val from = input.text("NextToken")?.let { tokens[it] ?: throw Fault("InvalidPaginationTokenException", "Invalid NextToken: $it") } ?: 0
        val out = mapper.createObjectNode()
        out.putArray(key).addAll(items.drop(from).take(max))
        if (from + max < items.size) out.put("NextToken", UUID.randomUUID().toString().also { tokens[it] = from + max })
        return out
    }

    private fun service(input: JsonNode): JsonNode = required(input, "ServiceCode").let { code ->
        services.firstOrNull { it.text("ServiceCode") == code } ?: throw Fault("NoSuchResourceException", "No service $code")
    }

    /** A quota of [service] as the wire shows it. */
    private fun quota(service: JsonNode, quota: JsonNode): ObjectNode =
        quota.deepCopy<ObjectNode>().put("ServiceCode", service.text("ServiceCode")).put("ServiceName", service.text("ServiceName"))

    private fun listServiceQuotas(input: JsonNode): ObjectNode {
        val service = service(input)
        val quotas = service["Quotas"].filter { matches(it, input, "QuotaCode") && matches(it, input, "QuotaAppliedAtLevel") }
        return page(quotas.map { quota(service, it).put("Value", appliedValue(service, it)) }, input, "Quotas")
    }

    /** The DesiredValue of the latest approved change of [quota], else its default value. */
    private fun appliedValue(service: JsonNode, quota: JsonNode): Double = changes
        .filter { it.text("ServiceCode") == service.text("ServiceCode") && it.text("QuotaCode") == quota.text("QuotaCode") && it.text("Status") == "APPROVED" }
        .maxByOrNull { it["LastUpdated"].asDouble() }?.get("DesiredValue")?.asDouble() ?: quota["Value"].asDouble()

    private fun getAwsDefaultServiceQuota(input: JsonNode): ObjectNode {
        val service = service(input)
        val code = required(input, "QuotaCode")
        val quota = service["Quotas"].firstOrNull { it.text("QuotaCode") == code } ?: throw Fault("NoSuchResourceException", "No quota $code")
        return mapper.createObjectNode().set("Quota", quota(service, quota))
    }

    private fun change(input: JsonNode): ObjectNode = required(input, "RequestId").let { id ->
        changes.firstOrNull { it.text("Id") == id } as ObjectNode? ?: throw Fault("NoSuchResourceException", "No request $id")
    }

    /** Opens a support case for a pending change that has none. */
    private fun createSupportCase(input: JsonNode): ObjectNode {
        val change = change(input)
        if (change.has("CaseId")) throw Fault("ResourceAlreadyExistsException", "Request ${change.text("Id")} already has case ${change.text("CaseId")}")
        if (change.text("Status") != "PENDING") throw Fault("InvalidResourceStateException", "Request ${change.text("Id")} is ${change.text("Status")}")
        change.put("CaseId", "case-" + UUID.randomUUID()).put("Status", "CASE_OPENED").put("LastUpdated", System.currentTimeMillis() / 1000.0)
        return mapper.createObjectNode()
    }

    /** The index of the template's entry for the input's ServiceCode, QuotaCode and AwsRegion. */
    private fun templateEntry(input: JsonNode): Int {
        if (data.text("TemplateAssociation") != "ASSOCIATED") throw Fault("ServiceQuotaTemplateNotInUseException", "The service quota template is not associated")
        val key = listOf("ServiceCode", "QuotaCode", "AwsRegion").map { required(input, it) }
        return template.indexOfFirst { entry -> key == listOf("ServiceCode", "QuotaCode", "AwsRegion").map { entry.text(it) } }
            .takeIf { it >= 0 } ?: throw Fault("NoSuchResourceException", "No template entry for ${key.joinToString("/")}")
    }
}

/** Starts the stand-in: `main(port, dataFile)`. */
fun main(args: Array<String>) {
    val server = ServiceQuotasServer(File(args[1]), args[0].toInt())
    server.start()
    println("Service Quotas stand-in listening on http://127.0.0.1:${server.port}")
}
