/*
 * Builds the database schema for KotlinBuildJpsDependenciesPreprocessor. It declares the entity's
 * supertypes and maps the interface's order and type properties onto the attributes already
 * defined for RunTaskPreprocessor. It returns a schema object that holds those attributes and acts
 * as the factory for new entities.
 */
package fleet.kotlin.workspace

import com.jetbrains.rhizomedb.LegacyEntity
import com.jetbrains.rhizomedb.impl.EntityFactory
import com.jetbrains.rhizomedb.impl.RTaddPropertyToAttribute
import com.jetbrains.rhizomedb.impl.RTfindAttribute
import com.jetbrains.rhizomedb.impl.RTsuperclass
import com.jetbrains.rhizomedb.impl.SchemaBuilder
import com.jetbrains.rhizomedb.impl.SchemaRegistrar
import fleet.workspace.run.api.RunTaskPreprocessor

object KotlinBuildJpsDependenciesPreprocessorGeneratedRegistrar : SchemaRegistrar {
  override fun SchemaBuilder.registerSchema(): EntityFactory {
    RTsuperclass(this, LegacyEntity::class)
    RTsuperclass(this, RunTaskPreprocessor::class)
    RTsuperclass(this, KotlinBuildJpsDependenciesPreprocessor::class)
    // The subtype's properties reuse the parent's attributes instead of defining new ones; the
    // safe call skips this link if the parent attribute is not found.
    RTfindAttribute(this, RunTaskPreprocessor::order)?.let { RTaddPropertyToAttribute(this, it, KotlinBuildJpsDependenciesPreprocessor::order) }
    RTfindAttribute(this, RunTaskPreprocessor::type)?.let { RTaddPropertyToAttribute(this, it, KotlinBuildJpsDependenciesPreprocessor::type) }
    // These lookups are required: if either RunTaskPreprocessor attribute is missing, the !!
    // throws and schema registration fails.
    return KotlinBuildJpsDependenciesPreprocessorGeneratedSchema(
      orderAttr = RTfindAttribute(this, RunTaskPreprocessor::order)!!,
      typeAttr = RTfindAttribute(this, RunTaskPreprocessor::type)!!,
    )
  }
}
