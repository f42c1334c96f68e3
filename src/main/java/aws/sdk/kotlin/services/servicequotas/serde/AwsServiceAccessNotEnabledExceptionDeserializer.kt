/*
 * Reads the JSON body of an AWSServiceAccessNotEnabledException error response into that model
 * exception. The class makes a fresh builder and passes it to the top-level function only when a
 * payload exists. The function fills just the message on that builder, and the class then calls
 * correctErrors and builds the exception.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.AwsServiceAccessNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsServiceAccessNotEnabledExceptionError(builder: AwsServiceAccessNotEnabledException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are local to the call, so each parse builds them anew, and the object descriptor
    // knows only the "Message" key.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which is the only way
        // out of this loop.
        loop@ while(true) {
            // A key other than "Message" is skipped, so extra fields in the error body do not stop
            // the parse. A repeated "Message" key overwrites the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class AwsServiceAccessNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<AwsServiceAccessNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?):AwsServiceAccessNotEnabledException {
        val response = call.response
        val builder = AwsServiceAccessNotEnabledException.Builder()
        // With a null payload nothing is read and the message stays unset, but an exception is
        // still built and returned.
        if (payload != null) {
            deserializeAwsServiceAccessNotEnabledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
