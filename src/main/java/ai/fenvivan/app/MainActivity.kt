package ai.fenvivan.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.relay.SessionManager
import kotlinx.coroutines.launch
import relay.RemoteApi
import storage.SyncPrefs

class MainActivity : ComponentActivity() {
  val prefs: SyncPrefs by lazy { SyncPrefs.get(this) }
  private val note = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

  override fun onCreate(state: Bundle?) {
    // The splash stays up while boot is true. The condition is re-checked before each frame, so
    // clearing boot from the composition releases it.
    installSplashScreen().setKeepOnScreenCondition { boot }
    super.onCreate(state)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Notification permission is a runtime permission only from API 33. The result callback is
    // empty, so a denial is simply ignored.
    if (Build.VERSION.SDK_INT >= 33) note.launch(Manifest.permission.POST_NOTIFICATIONS)
    handleIntent(intent)
    // A push token left pending goes to the desktop now, and again whenever the desktop comes online.
    lifecycleScope.launch { SessionManager.online.collect { registerPendingFcmToken() } }
    setContent {
      // Releases the splash screen once the UI has been composed.
      LaunchedEffect(Unit) { boot = false }
      MaterialTheme {
        var tab by remember { mutableStateOf(0) }
        Scaffold(bottomBar = {
          NavigationBar {
            NavigationBarItem(selected = tab == 0, onClick = { tab = 0 },
              label = { Text("Terminals") },
              icon = { Icon(Icons.Default.Terminal, contentDescription = null) })
            NavigationBarItem(selected = tab == 1, onClick = { tab = 1 },
              label = { Text("Settings") },
              icon = { Icon(Icons.Default.Settings, contentDescription = null) })
          }
        }) { pad ->
          Box(Modifier.padding(pad)) {
            when (tab) { 0 -> TermRoute(prefs); else -> SetRoute(prefs) }
          }
        }
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  private fun handleIntent(intent: Intent?) {
    val uri = intent?.data
    if (uri?.scheme == "fenvivan" && uri.host == "remote" && uri.path?.contains("pair") == true) {
      val u = uri.getQueryParameter("url")
      val p = uri.getQueryParameter("password")
      if (!u.isNullOrBlank()) {
        Log.i("FenviVan", "deep link remote pairing offered: $u")
        val payload = "${u.substringAfterLast('/')}\n${p ?: ""}"
        lifecycleScope.launch { RemotePairing.pairFull(this@MainActivity, payload) }
      }
    }
    // This is checked independently of the deep link, so one intent can both pair and open a
    // session.
    val sid = intent?.getStringExtra("session_id")
    if (!sid.isNullOrBlank()) {
      Log.i("FenviVan", "open session from notification: $sid")
      lifecycleScope.launch { SessionOpenBus.requestOpen(sid) }
    }
  }

  /**
   * Returns early when nothing is pending, no token is stored or the desktop is unreachable. In
   * those cases, and when registration throws, pending stays set, so a later online emission
   * retries.
   */
  suspend fun registerPendingFcmToken() {
    val sp = getSharedPreferences("fcm", Context.MODE_PRIVATE)
    if (!sp.getBoolean("pending", false)) return
    val token = sp.getString("token", null) ?: return
    val api = RemoteApi.create(this)
    if (!api.checkReachable()) return
    try { api.registerPushToken(token); sp.edit().putBoolean("pending", false).apply() } catch (e: Exception) { Log.w("FenviVan", "fcm register failed", e) }
  }

  /**
   * Starts true so the splash shows until content is composed. The LaunchedEffect in setContent
   * sets it false, and the splash condition reads it.
   */
  @Volatile
  @JvmField
  var boot = true
}
