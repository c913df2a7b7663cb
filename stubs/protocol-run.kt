// Stand-in for the host's run protocol, written from this project's callers.
package fleet.protocol.run

import java.nio.file.Path

data class TaskType(val id: String)

data class DownloadRunTask(val name: String, val version: String, val uri: String, val unpack: Boolean)

data class RunTask(
  val type: TaskType,
  val workingDir: Path,
  val dependencies: List<DownloadRunTask> = emptyList(),
  val meta: Map<String, String> = emptyMap(),
)
