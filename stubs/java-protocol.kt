// Stand-in for the host's JPS task types, written from this project's callers.
package fleet.java.protocol

import fleet.protocol.run.TaskType

object JpsBuildRunTask { val TYPE = TaskType("jps-build") }

object JpsAppRunTask { val TYPE = TaskType("jps-app-run") }

object JpsTestRunTask { val TYPE = TaskType("jps-test") }
