// Stand-in for the host's download dependencies, written from this project's callers.
// The host runs the downloads; this only says where each file lands.
package fleet.workspace.run.api.download

import fleet.protocol.run.DownloadRunTask
import java.nio.file.Path

fun Path.constructDownloadDependencies(vararg downloads: DownloadRunTask): Pair<List<DownloadRunTask>, List<String>> =
  downloads.toList() to downloads.map { resolve("downloads/${it.name}/${it.version}/${it.uri.substringAfterLast('/')}").toString() }
