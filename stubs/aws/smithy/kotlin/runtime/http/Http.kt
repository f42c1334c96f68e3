// Stand-in for the runtime's http package (methods, bodies, headers, responses and calls),
// written from this library's callers alone.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { POST }

/** The body of a request or response. */
sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

@JvmInline
value class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** HTTP headers, one value a name; names match without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    val entries: Set<Map.Entry<String, String>> get() = values.entries

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

/** One exchange with the service, as its deserializer sees it. */
data class HttpCall(val response: HttpResponse)
