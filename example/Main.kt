// Example of the host's part: loads KotlinWorkspacePlugin, makes a task from the arguments
// (a task type id and a working directory), applies the preprocessors of its type by order, prints it.
package example

import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.kotlin.workspace.KotlinWorkspacePlugin
import fleet.protocol.run.RunTask
import fleet.protocol.run.TaskType
import fleet.workspace.run.api.RunTaskPreprocessor
import java.nio.file.Path

suspend fun main(args: Array<String>) {
  val scope = ContributionScope()
  with(KotlinWorkspacePlugin()) { scope.load(PluginScope()) }
  var task = RunTask(TaskType(args[0]), Path.of(args[1]))
  scope.contributions.filterIsInstance<RunTaskPreprocessor>()
    .filter { it.type == task.type }
    .sortedBy { it.order }
    .forEach { task = it.preprocess(task) }
  println(task)
}
