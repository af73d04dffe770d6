package ai.fenvivan.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import storage.SyncPrefs

/** The Terminals tab: hosts the app's navigation scaffold (app/background) as its screens join the build. */
@Composable
fun TermRoute(prefs: SyncPrefs) {
    Text("Terminals")
}
