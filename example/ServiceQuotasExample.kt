// Lists what the Service Quotas service at the endpoint URL (the first argument) knows.
package example

import aws.sdk.kotlin.services.servicequotas.ServiceQuotasClient
import aws.sdk.kotlin.services.servicequotas.model.GetAssociationForServiceQuotaTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.GetAwsDefaultServiceQuotaRequest
import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryRequest
import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotasRequest
import aws.sdk.kotlin.services.servicequotas.model.ListServicesRequest

/**
 * Expects the endpoint URL as the first argument; with none, args[0] throws before any request is
 * sent.
 */
fun main(args: Array<String>) {
    val client = ServiceQuotasClient(args[0])

    // Only the single page this call returns is printed, since nextToken is not followed; a
    // missing list prints nothing.
    val services = client.listServices(ListServicesRequest {}).services.orEmpty()
    services.forEach { println("service ${it.serviceCode}: ${it.serviceName}") }

    // first() throws NoSuchElementException when no service came back, and the code taken from it
    // may itself be null.
    val serviceCode = services.first().serviceCode
    val quotas = client.listServiceQuotas(ListServiceQuotasRequest { this.serviceCode = serviceCode }).quotas.orEmpty()
    quotas.forEach { println("quota ${it.quotaCode} (${it.quotaName}): ${it.value} applied at ${it.quotaAppliedAtLevel?.value}") }

    // Asks for the default of the first quota listed for that service, which again needs a
    // non-empty list; quota is nullable, hence the safe calls.
    val default = client.getAwsDefaultServiceQuota(GetAwsDefaultServiceQuotaRequest {
        this.serviceCode = serviceCode
        quotaCode = quotas.first().quotaCode
    }).quota
    println("default of ${default?.quotaCode}: ${default?.value}")

    // Empty requests apply no filters.
    client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest {}).requestedQuotas.orEmpty().forEach {
        println("request ${it.id}: ${it.serviceCode}/${it.quotaCode} to ${it.desiredValue}, ${it.status?.value}, case ${it.caseId}")
    }

    val association = client.getAssociationForServiceQuotaTemplate(GetAssociationForServiceQuotaTemplateRequest {})
    println("template: ${association.serviceQuotaTemplateAssociationStatus?.value}")
}
