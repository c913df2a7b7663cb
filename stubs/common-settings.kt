// Stand-in for the host's settings, written from this project's callers: a working directory's
// settings are the file settings.properties in it.
package fleet.common.settings

import java.nio.file.Files
import java.nio.file.Path
import java.util.Properties

class SettingsKey(val name: String, val default: String)

fun querySettingsKey(key: SettingsKey, workingDir: Path): String {
  val settings = Properties()
  val file = workingDir.resolve("settings.properties")
  if (Files.exists(file)) Files.newBufferedReader(file).use(settings::load)
  return settings.getProperty(key.name, key.default)
}
