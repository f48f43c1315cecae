package convertext

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

/**
 * Shim for ktor's internal JSON stream extension (KotlinxSerializationJsonExtensions), which writes
 * flows and reads sequences as JSON arrays: handed on to the one that ktor-serialization-kotlinx-json
 * gives for the format.
 */
class ConverterExtension(val format: Json) {
    private val extension = KotlinxSerializationJsonExtensionProvider().extension(format)!!

    suspend fun encode(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): Any? =
        extension.serialize(contentType, charset, typeInfo, value)

    suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        extension.deserialize(charset, typeInfo, content)
}
