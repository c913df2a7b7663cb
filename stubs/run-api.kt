// Stand-in for the host's run task preprocessor entity, written from this project's callers.
package fleet.workspace.run.api

import com.jetbrains.rhizomedb.LegacyEntity
import fleet.protocol.run.RunTask
import fleet.protocol.run.TaskType

interface RunTaskPreprocessor : LegacyEntity {
  var order: Int?
  var type: TaskType

  suspend fun preprocess(runTask: RunTask): RunTask
}
