@file:JvmName("RequestedServiceQuotaChangeKt")

package aws.sdk.kotlin.services.servicequotas.model

/**
 * Lets builder DSL code reach QuotaContextInfo's companion invoke through a file-level reference.
 */
internal val awsSdkKotlinServicesServicequotasModelQuotaContextInfoDslBuilderRef = QuotaContextInfo
