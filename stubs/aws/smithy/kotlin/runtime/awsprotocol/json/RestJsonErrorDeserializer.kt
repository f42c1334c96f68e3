// Stand-in for the runtime's awsprotocol.json.RestJsonErrorDeserializer, written from this
// library's callers alone.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` or `code`, cut
     * to its bare name; the message from the body's `message` or `Message`. A body that isn't JSON
     * throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { mapper.readTree(it) }
        fun member(name: String): String? = body?.get(name)?.takeIf(JsonNode::isTextual)?.asText()
        val code = headers["X-Amzn-ErrorType"] ?: member("__type") ?: member("code")
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), member("message") ?: member("Message"))
    }
}
