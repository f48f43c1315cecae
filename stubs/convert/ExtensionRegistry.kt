package convert

import convertext.ConverterExtension

/**
 * ktor's loaded KotlinxSerializationExtensionProvider list: one provider, of the JSON stream
 * extension.
 */
object ExtensionRegistry {
    @JvmField
    val providers: List<Any> = listOf(ConverterExtension::class)
}
