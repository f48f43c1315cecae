package convert

import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import java.util.ServiceLoader

/** ktor's KotlinxSerializationExtensionProvider list, loaded as ktor loads it. */
object ExtensionRegistry {
    @JvmField
    val providers: List<Any> = ServiceLoader.load(KotlinxSerializationExtensionProvider::class.java).toList()
}
