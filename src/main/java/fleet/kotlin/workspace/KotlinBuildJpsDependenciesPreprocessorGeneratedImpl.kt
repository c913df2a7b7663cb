/*
 * Stores the preprocessor entity's order and type properties in the database. Each getter and
 * setter goes through RTget or RTset on this entity, using the attribute handles from the schema
 * object passed in when the entity is built.
 */
package fleet.kotlin.workspace

import com.jetbrains.rhizomedb.impl.BaseEntity
import com.jetbrains.rhizomedb.impl.RTget
import com.jetbrains.rhizomedb.impl.RTset
import fleet.protocol.run.TaskType

class KotlinBuildJpsDependenciesPreprocessorGeneratedImpl(eid: Int, initialized: Boolean, val entitySchema: KotlinBuildJpsDependenciesPreprocessorGeneratedSchema) : BaseEntity(eid, KotlinBuildJpsDependenciesPreprocessor::class, initialized), KotlinBuildJpsDependenciesPreprocessor {
  @Suppress("UNCHECKED_CAST")
  override var order: kotlin.Int?
    set(value) {
      RTset(this, entitySchema.orderAttr, value)
    }
    get() {
      return RTget(this, entitySchema.orderAttr) as kotlin.Int?
    }
  override var type: TaskType
    set(value) {
      RTset(this, entitySchema.typeAttr, value)
    }
    get() {
      // order is nullable, so a missing value reads as null, but here a null value would make the
      // cast to non-null TaskType throw.
      return RTget(this, entitySchema.typeAttr) as TaskType
    }
}
