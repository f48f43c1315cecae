package serialfind

import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * ktor's internal serializer lookups: by the declared type, or guessed from the value's class.
 */
object SerializerLookup {
    @JvmStatic
    fun forType(module: SerializersModule, typeInfo: TypeInfo): KSerializer<Any?> {
        val type = typeInfo.kotlinType ?: throw SerializationException("No type for ${typeInfo.type}")
        return module.serializer(type)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun forValue(value: Any?, module: SerializersModule): KSerializer<Any?> {
        if (value == null) return String.serializer().nullable as KSerializer<Any?>
        // Collections are not inspected here, where ktor builds list, set and map serializers from
        // their elements.
        return module.serializer(value.javaClass) as KSerializer<Any?>
    }
}
