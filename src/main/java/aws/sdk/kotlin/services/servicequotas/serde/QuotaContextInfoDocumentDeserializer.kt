/*
 * Reads a QuotaContextInfo object from a JSON reader the caller already holds, so it can be used
 * for a nested value, as deserializeRequestedServiceQuotaChangeDocument does. Fields are copied
 * into a Builder, then correctErrors runs and the built value is returned.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.QuotaContextInfo
import aws.sdk.kotlin.services.servicequotas.model.QuotaContextScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuotaContextInfoDocument(deserializer: JsonDeserializer): QuotaContextInfo {
    val builder = QuotaContextInfo.Builder()
    val CONTEXTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContextId"))
    val CONTEXTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ContextScope"))
    val CONTEXTSCOPETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContextScopeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXTID_DESCRIPTOR)
        field(CONTEXTSCOPE_DESCRIPTOR)
        field(CONTEXTSCOPETYPE_DESCRIPTOR)
    }

    // Consumes keys until the object ends; unknown keys go through skipValue and a null index ends
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTEXTID_DESCRIPTOR.index -> builder.contextId = deserializeString()
                // ContextScope arrives as a string and QuotaContextScope.fromValue maps it to the
                // enum.
                CONTEXTSCOPE_DESCRIPTOR.index -> builder.contextScope = deserializeString().let { QuotaContextScope.fromValue(it) }
                CONTEXTSCOPETYPE_DESCRIPTOR.index -> builder.contextScopeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
