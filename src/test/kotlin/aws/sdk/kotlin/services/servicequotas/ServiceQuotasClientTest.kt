/*
 * Runs each client operation once against a ServiceQuotasServer built from
 * stubs/servicequotas-data.json and checks the parsed responses against that file's contents. The
 * server and client are properties, so each test instance starts its own server, which the
 * @AfterTest method stops. State changed by one test, such as a case opened or a template entry
 * deleted, is therefore not seen by another.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.*
import aws.smithy.kotlin.runtime.time.Instant
import stubs.ServiceQuotasServer
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** One test an operation, through the client against the stand-in of the service and its data file. */
class ServiceQuotasClientTest {
    /**
     * The server starts on construction with port 0, so the client below uses whatever free port
     * it was given.
     */
    private val standIn = ServiceQuotasServer(File("stubs/servicequotas-data.json")).apply { start() }
    private val client = ServiceQuotasClient("http://127.0.0.1:${standIn.port}")

    @AfterTest
    fun stop() = standIn.stop()

    @Test
    fun listServicesPagesWithTheServersToken() {
        // Traced with three services in the file: the first page takes indexes 0 and 1, and since
        // 0 + 2 < 3 the server issues a token for offset 2; the second page takes the one
        // remaining service, and because 2 + 2 is not below 3 it gives no token.
        val first = client.listServices(ListServicesRequest { maxResults = 2 })
        assertEquals(listOf("ec2", "iam"), first.services?.map { it.serviceCode })
        val second = client.listServices(ListServicesRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf("Functions"), second.services?.map { it.serviceName })
        assertNull(second.nextToken)
    }

    @Test
    fun listServiceQuotasFiltersByLevelAndAppliesTheLatestApprovedValue() {
        val quotas = client.listServiceQuotas(ListServiceQuotasRequest {
            serviceCode = "ec2"
            quotaAppliedAtLevel = AppliedLevelEnum.Account
        }).quotas.orEmpty()
        // The values come from the server's appliedValue, which takes the DesiredValue of the
        // latest APPROVED change for the quota, else the quota's own Value, so they depend on both
        // the quotas and the changes in the file.
        assertEquals(listOf("L-EC200001" to 64.0, "L-EC200002" to 5.0), quotas.map { it.quotaCode to it.value })
        assertEquals(AppliedLevelEnum.Account, quotas[0].quotaAppliedAtLevel)
        assertEquals("Elastic Compute", quotas[0].serviceName)
    }

    @Test
    fun getAwsDefaultServiceQuotaGivesTheDefault() {
        // This operation returns the quota as stored, without the applied value that
        // listServiceQuotas substitutes.
        val quota = client.getAwsDefaultServiceQuota(GetAwsDefaultServiceQuotaRequest { serviceCode = "iam"; quotaCode = "L-1A000002" }).quota!!
        assertEquals(6144.0, quota.value)
        assertEquals("Bytes", quota.unit)
        assertEquals(true, quota.globalQuota)
        assertEquals(false, quota.adjustable)
        assertEquals("arn:aws:servicequotas::111122223333:iam/L-1A000002", quota.quotaArn)
    }

    @Test
    fun getRequestedServiceQuotaChangeReadsTimestampsEnumsAndContext() {
        val change = client.getRequestedServiceQuotaChange(GetRequestedServiceQuotaChangeRequest { requestId = "req-4" }).requestedQuota!!
        // Timestamps travel as epoch seconds with a fraction (the server writes LastUpdated as
        // milliseconds / 1000.0), so a quarter of a second reads as 250_000_000 nanoseconds.
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1711000000, 250_000_000)), change.created)
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1711003600)), change.lastUpdated)
        assertEquals(RequestStatus.CaseOpened, change.status)
        assertEquals(AppliedLevelEnum.Resource, change.quotaRequestedAtLevel)
        assertEquals(RequestType.AutomaticManagement, change.requestType)
        assertEquals(4.0, change.desiredValue)
        assertEquals(QuotaContextScope.Resource, change.quotaContext?.contextScope)
        assertEquals("AWS::EC2::Instance", change.quotaContext?.contextScopeType)
        assertEquals("i-0abc123", change.quotaContext?.contextId)
    }

    @Test
    fun listRequestedServiceQuotaChangeHistoryFiltersByServiceAndStatus() {
        val changes = client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest {
            serviceCode = "ec2"
            status = RequestStatus.Approved
        }).requestedQuotas.orEmpty()
        // Both filters must pass, and the pairs come back in the order the changes appear in the
        // data file.
        assertEquals(listOf("req-1" to "case-100", "req-2" to "case-101"), changes.map { it.id to it.caseId })
    }

    @Test
    fun createSupportCaseOpensACaseForAPendingChange() {
        // req-3 must be PENDING with no CaseId in the file; the new case id is "case-" plus a
        // random UUID, so only its prefix is checked.
        client.createSupportCase(CreateSupportCaseRequest { requestId = "req-3" })
        val change = client.getRequestedServiceQuotaChange(GetRequestedServiceQuotaChangeRequest { requestId = "req-3" }).requestedQuota!!
        assertEquals(RequestStatus.CaseOpened, change.status)
        assertTrue(change.caseId!!.startsWith("case-"))
    }

    @Test
    fun getAssociationForServiceQuotaTemplateGivesTheStatus() {
        val response = client.getAssociationForServiceQuotaTemplate(GetAssociationForServiceQuotaTemplateRequest {})
        assertEquals(ServiceQuotaTemplateAssociationStatus.Associated, response.serviceQuotaTemplateAssociationStatus)
    }

    @Test
    fun getServiceQuotaIncreaseRequestFromTemplateGivesTheRegionsEntry() {
        val entry = client.getServiceQuotaIncreaseRequestFromTemplate(GetServiceQuotaIncreaseRequestFromTemplateRequest {
            // The entry is found by the three keys together, and only while the file's
            // TemplateAssociation is ASSOCIATED.
            serviceCode = "ec2"; quotaCode = "L-EC200001"; awsRegion = "eu-west-1"
        }).serviceQuotaIncreaseRequestInTemplate!!
        assertEquals("eu-west-1", entry.awsRegion)
        assertEquals(64.0, entry.desiredValue)
        assertEquals("Running standard instances", entry.quotaName)
    }

    @Test
    fun deleteServiceQuotaIncreaseRequestFromTemplateRemovesTheEntry() {
        val request = DeleteServiceQuotaIncreaseRequestFromTemplateRequest { serviceCode = "lambda"; quotaCode = "L-1B000001"; awsRegion = "us-east-1" }
        client.deleteServiceQuotaIncreaseRequestFromTemplate(request)
        val e = assertFailsWith<NoSuchResourceException> {
            client.getServiceQuotaIncreaseRequestFromTemplate(GetServiceQuotaIncreaseRequestFromTemplateRequest {
                serviceCode = "lambda"; quotaCode = "L-1B000001"; awsRegion = "us-east-1"
            })
        }
        // The message joins the three keys with slashes, which shows that the lookup ran and found
        // no entry.
        assertEquals("No template entry for lambda/L-1B000001/us-east-1", e.message)
    }
}
