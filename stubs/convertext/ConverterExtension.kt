package convertext

import io.ktor.http.ContentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

/**
 * Plain stand-in for ktor's internal JSON stream extension (KotlinxSerializationJsonExtensions),
 * which writes flows and reads sequences as JSON arrays: the streaming is not rebuilt, so it
 * handles nothing and hands every value on to the converter's own serializer.
 */
class ConverterExtension(val format: Json) {
    suspend fun encode(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): Any? = null

    suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? = null
}
