package ai.fenvivan.app

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import storage.SyncPrefs

/** The Settings tab. */
@Composable
fun SetRoute(prefs: SyncPrefs) {
    val info = prefs.context.packageManager.getPackageInfo(prefs.context.packageName, 0)
    Column {
        Text("Settings")
        Text("FenviVan ${info.versionName}")
    }
}
