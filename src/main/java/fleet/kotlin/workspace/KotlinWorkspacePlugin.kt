/*
 * Defines the Kotlin workspace plugin, identified by its companion key. When it loads, it
 * contributes the Kotlin JPS dependency preprocessor for build, application run and test tasks.
 */
package fleet.kotlin.workspace

import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope

class KotlinWorkspacePlugin : Plugin<Unit> {
  companion object : Plugin.Key<Unit>

  override val key: Plugin.Key<Unit> = Companion

  override fun ContributionScope.load(pluginScope: PluginScope) {
    createKotlinJpsBuildExtensions()
    createKotlinJpsRunExtensions()
    createKotlinJpsTestExtensions()
  }
}
