// Stand-in for the host's entity database internals, written from this project's callers:
// an in-memory store of attribute values and the schema that binds properties to attributes.
package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Attribute
import com.jetbrains.rhizomedb.Entity
import fleet.protocol.run.TaskType
import fleet.workspace.run.api.RunTaskPreprocessor
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

open class BaseEntity(val eid: Int, val entityClass: KClass<out Entity>, val initialized: Boolean) : Entity

fun interface EntityFactory {
  fun create(eid: Int, initialized: Boolean): Entity
}

interface SchemaRegistrar {
  fun SchemaBuilder.registerSchema(): EntityFactory
}

class SchemaBuilder {
  val superclasses = mutableListOf<KClass<*>>()
}

private val store = HashMap<Pair<Int, Attribute<*>>, Any?>()

private val attributes = hashMapOf<KProperty1<*, *>, Attribute<*>>(
  RunTaskPreprocessor::order to Attribute<Int?>("order"),
  RunTaskPreprocessor::type to Attribute<TaskType>("type"),
)

fun RTget(entity: BaseEntity, attribute: Attribute<*>): Any? = store[entity.eid to attribute]

fun <T> RTset(entity: BaseEntity, attribute: Attribute<T>, value: T) {
  store[entity.eid to attribute] = value
}

fun RTsuperclass(builder: SchemaBuilder, superclass: KClass<*>) {
  builder.superclasses += superclass
}

@Suppress("UNCHECKED_CAST")
fun <T> RTfindAttribute(builder: SchemaBuilder, property: KProperty1<*, T>): Attribute<T>? =
  attributes[property] as Attribute<T>?

fun <T> RTaddPropertyToAttribute(builder: SchemaBuilder, attribute: Attribute<T>, property: KProperty1<*, T>) {
  attributes[property] = attribute
}
