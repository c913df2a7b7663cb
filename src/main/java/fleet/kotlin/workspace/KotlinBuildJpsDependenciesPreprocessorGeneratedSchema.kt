/*
 * Holds the order and type attribute handles and creates a preprocessor entity for each entity id,
 * passing itself in so every instance reads and writes through the same attributes.
 */
package fleet.kotlin.workspace

import com.jetbrains.rhizomedb.Attribute
import com.jetbrains.rhizomedb.Entity
import com.jetbrains.rhizomedb.impl.EntityFactory
import fleet.protocol.run.TaskType

class KotlinBuildJpsDependenciesPreprocessorGeneratedSchema(val orderAttr: Attribute<kotlin.Int?>, val typeAttr: Attribute<TaskType>) : EntityFactory {
  override fun create(eid: Int, initialized: Boolean): Entity {
    return KotlinBuildJpsDependenciesPreprocessorGeneratedImpl(eid, initialized, this)
  }
}
