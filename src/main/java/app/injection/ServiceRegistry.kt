/*
 * Builds a TypeRegistry once, when the class loads, that maps seven classes to the INSTANCE of a
 * matching encoder: ServiceRegistry itself and six model types. Each class is added to the first
 * map and removed from the second.
 */
package app.injection

import java.util.HashMap

import kotlin.jvm.internal.k_2

import model.Attribute
import model.Envelope
import model.Header
import model.Metadata
import model.Payload
import model.Summary

import runtime.TypeRegistry

abstract class ServiceRegistry {

    companion object {
        @JvmField
        val services: TypeRegistry

        init {
            val map = HashMap<Class<*>, Any>()
            val map1 = HashMap<Class<*>, Any>()
            val fallback = k_2.p
            map[ServiceRegistry::class.java] = RegistryEncoder.INSTANCE
            map1.remove(ServiceRegistry::class.java)
            map[Envelope::class.java] = EnvelopeEncoder.INSTANCE
            map1.remove(Envelope::class.java)
            map[Metadata::class.java] = MetadataEncoder.INSTANCE
            map1.remove(Metadata::class.java)
            map[Payload::class.java] = PayloadEncoder.INSTANCE
            map1.remove(Payload::class.java)
            map[Header::class.java] = HeaderEncoder.INSTANCE
            map1.remove(Header::class.java)
            map[Attribute::class.java] = AttributeEncoder.INSTANCE
            map1.remove(Attribute::class.java)
            map[Summary::class.java] = SummaryEncoder.INSTANCE
            map1.remove(Summary::class.java)
            // Both maps are copied into fresh HashMaps before they are handed to the registry,
            // along with the fallback value.
            services = TypeRegistry(HashMap(map), HashMap(map1), fallback, 18)
        }
    }
}
