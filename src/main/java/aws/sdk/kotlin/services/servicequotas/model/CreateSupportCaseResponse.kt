/*
 * Represents a response with no fields, still built through the same Builder pattern as the other
 * model types.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateSupportCaseResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateSupportCaseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSupportCaseResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // With no properties, the hash comes from the class itself, so every instance has the same
        // hash code, which matches equals treating any two instances of this exact class as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSupportCaseResponse

        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSupportCaseResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CreateSupportCaseResponse  {
            val tmp = CreateSupportCaseResponse(this)

            return tmp
        }

        /**
         * Returns the builder as is, since there are no fields to adjust.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.servicequotas.model.CreateSupportCaseResponse.Builder {

            return this
        }

    }
}
