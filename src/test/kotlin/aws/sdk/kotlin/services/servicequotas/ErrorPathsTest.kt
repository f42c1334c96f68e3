/*
 * Checks how ServiceQuotasClient reports failures and shapes its requests, with every test talking
 * to a server on the loopback address. withStandIn runs a ServiceQuotasServer loaded from
 * stubs/servicequotas-data.json. withReply runs a JDK HttpServer that answers everything with one
 * fixed status and body and returns the last request body, so a test can either fix the reply or
 * inspect the request.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import com.fasterxml.jackson.core.JsonParseException
import com.sun.net.httpserver.HttpServer
import stubs.ServiceQuotasServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

/** The rules and error paths that the operations rest on. */
class ErrorPathsTest {
    /** Runs [block] with a client of the stand-in of the service. */
    private fun withStandIn(block: (ServiceQuotasClient) -> Unit) {
        // The data path is relative to the test run's working directory; the server takes a free
        // port, which the client reads from standIn.port.
        val standIn = ServiceQuotasServer(File("stubs/servicequotas-data.json")).apply { start() }
        try {
            block(ServiceQuotasClient("http://127.0.0.1:${standIn.port}"))
        } finally {
            // Stopping in finally frees the port even when an assertion inside the block fails.
            standIn.stop()
        }
    }

    /** Runs [block] with a client of a test-local server that gives every request this reply; gives the last request body. */
    private fun withReply(status: Int, body: String, block: (ServiceQuotasClient) -> Unit): String {
        // Each request overwrites this, so the returned string is the last body seen, or empty if
        // no request arrived.
        var request = ""
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            request = exchange.requestBody.readBytes().decodeToString()
            val bytes = body.toByteArray()
            // The length passed is the body's byte count; an empty body string would give 0, which
            // HttpServer takes to mean a chunked reply.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            block(ServiceQuotasClient("http://127.0.0.1:${server.address.port}"))
        } finally {
            server.stop(0)
        }
        return request
    }

    @Test
    fun typedExceptionCarriesTheServersMessageCodeAndClientFault() = withStandIn { client ->
        val e = assertFailsWith<NoSuchResourceException> { client.listServiceQuotas(ListServiceQuotasRequest { serviceCode = "nope" }) }
        assertEquals("No service nope", e.message)
        // The server's Fault("NoSuchResourceException", "No service nope") goes out as a 400
        // carrying __type and Message, which the client turns into this typed exception with the
        // Client error type.
        assertEquals("NoSuchResourceException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("No service nope", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals(ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun serviceExceptionIsAServerFault() {
        withReply(500, """{"__type":"ServiceException","Message":"down"}""") { client ->
            val e = assertFailsWith<ServiceException> { client.getAssociationForServiceQuotaTemplate(GetAssociationForServiceQuotaTemplateRequest {}) }
            assertEquals("down", e.message)
            assertEquals(ErrorType.Server, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }

    @Test
    fun unknownErrorCodeGivesThePlainServiceException() {
        // The __type carries a namespace before #, yet the recorded error code is only the part
        // after it; since that code matches no modeled error, the exact class is the base
        // ServiceQuotasException.
        withReply(400, """{"__type":"com.example#QuotaFrozenException","Message":"frozen"}""") { client ->
            val e = assertFailsWith<ServiceQuotasException> { client.getRequestedServiceQuotaChange(GetRequestedServiceQuotaChangeRequest { requestId = "r" }) }
            assertEquals(ServiceQuotasException::class, e::class)
            assertEquals("frozen", e.message)
            assertEquals("QuotaFrozenException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    @Test
    fun errorBodyThatIsNotJsonFailsToParse() {
        withReply(502, "<html>Bad Gateway</html>") { client ->
            val calls = listOf(
                { client.createSupportCase(CreateSupportCaseRequest { requestId = "r" }) },
                { client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest {}) },
            )
            for (call in calls) {
                // Both operations fail with the same parse message, with Jackson's
                // JsonParseException from the HTML as the cause.
                val e = assertFailsWith<ServiceQuotasException> { call() }
                assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
                assertIs<JsonParseException>(e.cause)
            }
        }
    }

    @Test
    fun tokenThatTheServerDidNotMakeIsRefused() = withStandIn { client ->
        assertFailsWith<InvalidPaginationTokenException> {
            // The server only accepts tokens it stored in its map while paging, so an invented one
            // is refused.
            client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest { nextToken = "made-up" })
        }
    }

    @Test
    fun createSupportCaseIsRefusedForAChangeWithACaseOrNotPending() = withStandIn { client ->
        assertFailsWith<ResourceAlreadyExistsException> { client.createSupportCase(CreateSupportCaseRequest { requestId = "req-1" }) }
        val e = assertFailsWith<InvalidResourceStateException> { client.createSupportCase(CreateSupportCaseRequest { requestId = "req-5" }) }
        assertEquals("Request req-5 is INVALID_REQUEST", e.message)
    }

    @Test
    fun readingKeepsUnknownEnumValuesDropsNullElementsAndSkipsUnknownKeys() {
        // Traced: Extra and More are unknown keys and are skipped whole, the two nulls in
        // RequestedQuotas are dropped so one element remains, and ON_HOLD, not a known status, is
        // kept as SdkUnknown.
        val body = """{"Extra":{"a":[1,{"b":null}]},"RequestedQuotas":[null,{"Id":"x","Status":"ON_HOLD","More":[2]},null],"NextToken":"t"}"""
        withReply(200, body) { client ->
            val response = client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest {})
            assertEquals(listOf("x"), response.requestedQuotas?.map { it.id })
            assertEquals(RequestStatus.SdkUnknown("ON_HOLD"), response.requestedQuotas?.single()?.status)
            assertEquals("t", response.nextToken)
        }
    }

    @Test
    fun requestMemberLeftNullIsLeftOutOfTheBody() {
        val request = withReply(200, "{}") { client ->
            client.listServiceQuotas(ListServiceQuotasRequest { serviceCode = "ec2"; maxResults = 3 })
        }
        // This is compared as an exact string, so key order and the absence of whitespace count;
        // members left null are omitted rather than written as null.
        assertEquals("""{"MaxResults":3,"ServiceCode":"ec2"}""", request)
    }
}
