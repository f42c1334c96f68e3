/*
 * Creates a NoSuchResourceException from an error response whose body is JSON;
 * throwListServiceQuotasError chooses this deserializer for the NoSuchResourceException code and
 * passes it the call wrapped with the payload.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.NoSuchResourceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class NoSuchResourceExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchResourceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchResourceException {
        val builder = NoSuchResourceException.Builder()
        // Parsing happens only for a non-null payload; otherwise message stays null.
        if (payload != null) {
            deserializeNoSuchResourceExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeNoSuchResourceExceptionError(builder: NoSuchResourceException.Builder, payload: ByteArray) {
    // Each call makes its own JsonDeserializer over the payload bytes.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    // Copies "Message" into the builder and skips every other key; when findNextFieldIndex returns
    // null the object has ended and the loop breaks. If "Message" appears twice the last value
    // wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
