// Stand-in for the runtime's operation.ExecutionContext, written from this library's callers alone.
package aws.smithy.kotlin.runtime.operation

/** The context that an operation's serializer and deserializer run in; this library reads nothing from it. */
class ExecutionContext
