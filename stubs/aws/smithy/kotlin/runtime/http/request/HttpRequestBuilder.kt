// Stand-in for the runtime's http.request package, written from this library's callers alone.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** The parts of a request that an operation's serializer sets. */
class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers = Headers()
}

class UrlBuilder {
    val path = Path()

    class Path {
        /** The path, already percent-encoded. */
        var encoded: String = ""
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
