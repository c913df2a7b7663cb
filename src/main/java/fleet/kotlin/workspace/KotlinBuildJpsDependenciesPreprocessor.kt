/*
 * Adds the Kotlin JPS plugin classpath jar to a run task as a download. The preprocessor reads the
 * Kotlin version setting for the task's working directory and builds a download task for the
 * matching jar. It then returns a copy of the task with that download added to its dependencies
 * and the local path added to its meta.
 */
package fleet.kotlin.workspace

import fleet.common.settings.querySettingsKey
import fleet.java.common.kotlinVersionSettingKey
import fleet.protocol.run.DownloadRunTask
import fleet.protocol.run.RunTask
import fleet.workspace.run.api.RunTaskPreprocessor
import fleet.workspace.run.api.download.constructDownloadDependencies

interface KotlinBuildJpsDependenciesPreprocessor : RunTaskPreprocessor {

  override suspend fun preprocess(runTask: RunTask): RunTask {
    val kotlinVersion = querySettingsKey(kotlinVersionSettingKey, runTask.workingDir)

    // constructDownloadDependencies returns a pair of the download tasks and the resulting local
    // paths.
    val (downloadTasks, paths) = runTask.workingDir.constructDownloadDependencies(
      kotlinJpsDependency(kotlinVersion)
    )

    return runTask.copy(
      dependencies = runTask.dependencies + downloadTasks,
      meta = runTask.meta + listOf("kotlin-jps-plugin-classpath").zip(paths),
    )
  }
}

private fun kotlinJpsDependency(kotlinVersion: String): DownloadRunTask {
  val repositoryUri = "https://cache-redirector.jetbrains.com/maven.pkg.jetbrains.space/kotlin/p/kotlin/kotlin-ide-plugin-dependencies"
  // The version appears twice, as the artifact's directory and in the jar file name, following the
  // standard Maven repository layout.
  val kotlinJpsUri = "$repositoryUri/org/jetbrains/kotlin/kotlin-jps-plugin-classpath/$kotlinVersion/kotlin-jps-plugin-classpath-$kotlinVersion.jar"
  return DownloadRunTask("kotlin-jps-plugin-classpath", kotlinVersion, kotlinJpsUri, false)
}
