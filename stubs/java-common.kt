// Stand-in for the host's Java settings keys, written from this project's callers.
package fleet.java.common

import fleet.common.settings.SettingsKey

val kotlinVersionSettingKey = SettingsKey("kotlin.version", "2.2.21")
