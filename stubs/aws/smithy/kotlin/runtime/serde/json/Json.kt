// Stand-in for the runtime's serde.json package, on Jackson's streaming API, written from this
// library's callers alone.
package aws.smithy.kotlin.runtime.serde.json

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val factory = JsonFactory()

/** A member's name in JSON. */
class JsonSerialName(val name: String)

class JsonSerializer {
    private val out = ByteArrayOutputStream()
    internal val generator = factory.createGenerator(out)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/** Reads one JSON document; the parser starts on its first token. */
class JsonDeserializer(payload: ByteArray) {
    internal val parser = factory.createParser(payload).apply { nextToken() }

    internal fun expect(token: JsonToken) {
        if (parser.currentToken() != token) throw JsonParseException(parser, "Expected $token but found ${parser.currentToken()}")
    }
}
