package jsondecode

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

/**
 * kotlinx-serialization-json's internal WriteMode, StringJsonLexer and StreamingJsonDecoder, handed
 * on to Json.decodeFromString, which reads the whole text and rejects trailing input itself.
 */
enum class DecodeMode { OBJ, LIST, MAP, POLY_OBJ }

class JsonLexer(val text: String) {
    /** The text is read whole by the decoder, so nothing is left to check here. */
    fun expectEnd() {
    }
}

object Lexers {
    @JvmStatic
    fun create(json: Json, text: String): JsonLexer = JsonLexer(text)
}

class StreamDecoder(
    private val json: Json,
    val mode: DecodeMode,
    private val lexer: JsonLexer,
    val descriptor: SerialDescriptor,
    val discriminator: Any?
) {
    /**
     * Mode, descriptor and discriminator go unused; Json.decodeFromString starts a fresh top-level
     * read.
     */
    fun <T> decodeValue(deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, lexer.text)
}
