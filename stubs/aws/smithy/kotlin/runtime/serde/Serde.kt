// Stand-in for the runtime's serde package: field and object descriptors, and the struct and list
// scopes that this library's serializers and deserializers write and read JSON through (Jackson's
// streaming API), written from their callers alone.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

enum class SerialKind { String, Integer, Double, Boolean, Timestamp, Enum, Struct, List }

/** One member of a structure: its kind, its name on the wire, and its index in the structure. */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** Writes the members of one JSON object. */
class StructSerializer internal constructor(private val generator: JsonGenerator) {
    fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName.name, value)

    fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName.name, value)
}

fun JsonSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    generator.writeStartObject()
    StructSerializer(generator).block()
    generator.writeEndObject()
}

/** Reads the value that the parser stands on; after a read it stands on the value's last token. */
open class ValueDeserializer internal constructor(protected val parser: JsonParser) {
    fun deserializeString(): String = parser.text

    fun deserializeDouble(): Double = parser.doubleValue

    fun deserializeBoolean(): Boolean = parser.booleanValue

    /** A timestamp sent as seconds since the epoch, which may be fractional. */
    fun deserializeInstant(): Instant {
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toLong()))
    }

    fun deserializeNull(): Nothing? = null

    fun skipValue() {
        parser.skipChildren()
    }
}

/** Walks the members of one JSON object. */
class FieldIterator internal constructor(parser: JsonParser, private val descriptor: SdkObjectDescriptor) : ValueDeserializer(parser) {
    /**
     * Moves to the next member's value and gives its field index; -1 for a key that the descriptor
     * doesn't name, null at the end of the object. A member whose value is null counts as absent.
     */
    fun findNextFieldIndex(): Int? {
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: -1
        }
        return null
    }
}

/** Walks the elements of one JSON array. */
class ElementIterator internal constructor(parser: JsonParser) : ValueDeserializer(parser) {
    fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
}

fun <T> JsonDeserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
    expect(JsonToken.START_OBJECT)
    return FieldIterator(parser, descriptor).block()
}

fun <T> JsonDeserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
    expect(JsonToken.START_ARRAY)
    return ElementIterator(parser).block()
}
