// Stand-in for the host's plug-in API, written from this project's callers.
package fleet.kernel.plugins

import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

interface Plugin<T> {
  interface Key<T>

  val key: Key<T>

  fun ContributionScope.load(pluginScope: PluginScope)
}

class PluginScope

private val lastEid = AtomicInteger()

class ContributionScope {
  val contributions = mutableListOf<Entity>()

  fun <E : Entity> new(entity: KClass<E>, init: E.() -> Unit): E {
    val registrar = Class.forName(entity.java.name + "GeneratedRegistrar").getField("INSTANCE").get(null) as SchemaRegistrar
    val factory = with(registrar) { SchemaBuilder().registerSchema() }
    @Suppress("UNCHECKED_CAST")
    return (factory.create(lastEid.incrementAndGet(), false) as E).apply(init).also { contributions += it }
  }
}
