/*
 * Loads KotlinWorkspacePlugin into a new ContributionScope and tests its contributions. One test
 * checks their task types, in order, and that none sets an order. The other checks that preprocess
 * adds the jar download for the working directory's Kotlin version and keeps the task's earlier
 * dependencies and meta.
 */
package fleet.kotlin.workspace

import fleet.java.protocol.JpsAppRunTask
import fleet.java.protocol.JpsBuildRunTask
import fleet.java.protocol.JpsTestRunTask
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.protocol.run.DownloadRunTask
import fleet.protocol.run.RunTask
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class KotlinWorkspacePluginTest {
  private fun load(): List<KotlinBuildJpsDependenciesPreprocessor> {
    val scope = ContributionScope()
    with(KotlinWorkspacePlugin()) { scope.load(PluginScope()) }
    // Throws ClassCastException if the plugin contributes anything other than this preprocessor
    // type.
    return scope.contributions.map { it as KotlinBuildJpsDependenciesPreprocessor }
  }

  @Test
  fun `load contributes a preprocessor for each JPS task type`() {
    val preprocessors = load()
    // The lists are compared in order, so the plugin must contribute in the order build, app run,
    // test.
    assertEquals(listOf(JpsBuildRunTask.TYPE, JpsAppRunTask.TYPE, JpsTestRunTask.TYPE), preprocessors.map { it.type })
    assertEquals(listOf(null, null, null), preprocessors.map { it.order })
  }

  @Test
  fun `preprocess adds the jar of the working directory's Kotlin version`(@TempDir dir: Path) {
    // The settings helper reads this file from the working directory, so the version here is 1.9.0
    // and not the key's default.
    Files.writeString(dir.resolve("settings.properties"), "kotlin.version=1.9.0")
    val had = DownloadRunTask("other", "1", "https://example.org/other.jar", false)
    val task = RunTask(JpsBuildRunTask.TYPE, dir, listOf(had), mapOf("other" to "x"))
    var result: Result<RunTask>? = null
    // The result is read right after this call, so preprocess must finish without suspending, or
    // `result!!` throws.
    suspend { load()[0].preprocess(task) }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })

    val file = "kotlin-jps-plugin-classpath/1.9.0/kotlin-jps-plugin-classpath-1.9.0.jar"
    val uri = "https://cache-redirector.jetbrains.com/maven.pkg.jetbrains.space/kotlin/p/kotlin/kotlin-ide-plugin-dependencies/org/jetbrains/kotlin/$file"
    val jar = DownloadRunTask("kotlin-jps-plugin-classpath", "1.9.0", uri, false)
    // The local path is the working directory joined with downloads/, the name, the version and
    // the last segment of the URI.
    val meta = mapOf("other" to "x", "kotlin-jps-plugin-classpath" to "$dir/downloads/$file")
    assertEquals(task.copy(dependencies = listOf(had, jar), meta = meta), result!!.getOrThrow())
  }
}
