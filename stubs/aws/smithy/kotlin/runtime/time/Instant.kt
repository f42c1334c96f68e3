// Stand-in for the runtime's time.Instant, written from this library's callers alone.
package aws.smithy.kotlin.runtime.time

/** A point in time. */
data class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}
