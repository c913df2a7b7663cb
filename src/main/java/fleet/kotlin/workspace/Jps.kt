/*
 * Registers the Kotlin JPS dependency preprocessor three times in a contribution scope, once each
 * for JPS build, application run and test tasks. The three registrations differ only in the task
 * type assigned to the new instance.
 */
package fleet.kotlin.workspace

import fleet.java.protocol.JpsAppRunTask
import fleet.java.protocol.JpsBuildRunTask
import fleet.java.protocol.JpsTestRunTask
import fleet.kernel.plugins.ContributionScope

fun ContributionScope.createKotlinJpsBuildExtensions() {
  new(KotlinBuildJpsDependenciesPreprocessor::class) {
    type = JpsBuildRunTask.TYPE
  }
}

fun ContributionScope.createKotlinJpsRunExtensions() {
  new(KotlinBuildJpsDependenciesPreprocessor::class) {
    type = JpsAppRunTask.TYPE
  }
}

fun ContributionScope.createKotlinJpsTestExtensions() {
  new(KotlinBuildJpsDependenciesPreprocessor::class) {
    type = JpsTestRunTask.TYPE
  }
}
