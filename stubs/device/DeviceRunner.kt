// Stand-in for a device: starts the app's launcher activity under Robolectric, prints the screen (the
// stand-in runtime's node tree) and reads commands from standard input:
//   tap TEXT | type LABEL TEXT | touch X Y | drag X1 Y1 X2 Y2 | swipe TEXT [start] | pick PATH | open URI |
//   open session_id=ID | push-token TOKEN | wait MS | screen | quit
// The device is on a Wi-Fi network of its own on the loopback: its address is 127.0.0.2/24.
// Run as `java … org.junit.runner.JUnitCore device.DeviceRunner` (./run does).
package device

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Node
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DeviceRunner {
    private lateinit var controller: ActivityController<out Activity>
    /** The app's pending GET_CONTENT request, which `pick` answers. */
    private var picking: Intent? = null

    @Test
    fun run() {
        println() // ends the line of JUnit's "." so that the screen starts a line of its own
        wifi(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(launcherActivity(), launcherIntent()).setup()
        settle(500)
        screen()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val (command, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "quit" -> break
                "screen" -> {}
                "wait" -> settle(rest.trim().toLong())
                "tap" -> tap(rest)
                "type" -> type(rest)
                "touch" -> touch(rest, 2)
                "drag" -> touch(rest, 4)
                "swipe" -> swipe(rest)
                "pick" -> pick(rest.trim())
                "open" -> open(rest.trim())
                "push-token" -> pushToken(rest.trim())
                else -> { println("unknown command: $command"); continue }
            }
            if (command != "wait" && command != "screen") settle(300)
            started()
            screen()
        }
        controller.pause().stop().destroy()
    }

    private fun launcherActivity(): Class<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = launcherIntent().setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Class.forName(name) as Class<out Activity>
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /** Lets [ms] pass, in real time (network threads) and on the main looper's clock. */
    private fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            looper.idle()
            val step = minOf(left, 50)
            Thread.sleep(step)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        looper.idle()
    }

    /**
     * Prints the intents the app has started (the device has no other apps to show them). The system
     * screen for installing unknown apps stands for the user there, who allows installs from this app.
     */
    private fun started() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            println("started: ${intent.action} ${intent.dataString ?: ""}${intent.type?.let { " ($it)" } ?: ""}")
            if (intent.action == Intent.ACTION_GET_CONTENT) picking = intent
            if (intent.action == android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES && intent.data?.schemeSpecificPart == app.packageName) {
                shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
                println("device: the user allows installs from ${app.packageName}")
            }
        }
    }

    private fun root(): Node? = (controller.get() as? ComponentActivity)?.composition?.tree

    private fun screen() {
        println("---- screen ----")
        print((controller.get() as? ComponentActivity)?.composition?.dump() ?: "(nothing composed)\n")
        println("----------------")
    }

    private fun find(text: String, accept: (Node) -> Boolean): List<Node>? {
        val all = (root() ?: return null).paths().toList()
        return all.firstOrNull { accept(it.last()) && (it.last().text == text || it.last().label == text) }
            ?: all.firstOrNull { accept(it.last()) && (it.last().text?.contains(text) == true) }
    }

    private fun tap(text: String) {
        val path = find(text.trim()) { true }
        // A text that does not respond reaches the switch on its row.
        val target = path?.lastOrNull { it.enabled && (it.onClick != null || it.onCheckedChange != null) }
            ?: path?.lastOrNull { it.kind == "Row" || it.kind == "ListItem" }?.walk()?.firstOrNull { it.enabled && it.onCheckedChange != null }
        when {
            path == null -> println("nothing shows \"$text\"")
            target == null -> println("\"$text\" does not respond")
            target.onClick != null -> target.onClick!!.invoke()
            else -> target.onCheckedChange!!.invoke(target.checked != true)
        }
    }

    /** `type LABEL TEXT`: LABEL is a field's label (quote it when it has spaces); `\n` in TEXT is a new line. */
    private fun type(rest: String) {
        val (label, value) = if (rest.startsWith("\"")) {
            val end = rest.indexOf('"', 1)
            rest.substring(1, end) to rest.substring(end + 1).trimStart()
        } else {
            rest.substringBefore(' ') to rest.substringAfter(' ', "")
        }
        val field = find(label) { it.onValueChange != null }?.last()
        if (field == null) println("no field \"$label\"") else field.onValueChange!!.invoke(value.replace("\\n", "\n"))
    }

    /**
     * `touch X Y` (a tap: down, then up) and `drag X1 Y1 X2 Y2` on the first node of the screen that has a
     * pointer input block (the desktop's screen on Remote); positions are relative to that node, 0..1.
     */
    private fun touch(rest: String, count: Int) {
        val p = rest.trim().split(Regex("\\s+")).mapNotNull { it.toFloatOrNull() }
        val input = root()?.walk()?.firstNotNullOfOrNull { it.pointerInput }
        when {
            p.size != count -> println("give $count positions from 0 to 1")
            input == null -> println("nothing on the screen takes touches")
            count == 2 -> input.drag(p[0], p[1], p[0], p[1], 1)
            else -> input.drag(p[0], p[1], p[2], p[3])
        }
    }

    /** `swipe TEXT` (end to start) or `swipe TEXT start` (start to end) on the swipe box around TEXT. */
    private fun swipe(rest: String) {
        val toEnd = rest.trim().endsWith(" start")
        val text = if (toEnd) rest.trim().removeSuffix(" start") else rest.trim()
        val box = find(text) { true }?.lastOrNull { it.kind == "SwipeToDismissBox" }
        val act = if (toEnd) box?.onDismissToEnd else box?.onDismiss
        if (act == null) println("nothing swipes around \"$text\"") else act()
    }

    /** `pick PATH`: the user picks the file at PATH in the app's pending GET_CONTENT (a file:// URI). */
    private fun pick(path: String) {
        val file = java.io.File(path).absoluteFile
        val request = picking
        when {
            request == null -> println("the app asks for no file")
            !file.isFile -> println("no file $file")
            else -> {
                picking = null
                shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
        }
    }

    /**
     * `push-token TOKEN` stands for the host's messaging service receiving a new push token: it leaves
     * the token pending in the app's "fcm" preferences, where the app picks it up.
     */
    private fun pushToken(token: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("fcm", android.content.Context.MODE_PRIVATE)
            .edit().putString("token", token).putBoolean("pending", true).apply()
    }

    private fun open(what: String) {
        val intent = if (what.startsWith("session_id=")) {
            Intent(Intent.ACTION_MAIN).putExtra("session_id", what.substringAfter('='))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(what))
        }
        controller.newIntent(intent)
    }
}

/**
 * The device's Wi-Fi: the active network, with the address 127.0.0.2/24 on the loopback. The tests put
 * the phone on it too, as the app's LAN path needs.
 */
fun wifi(context: android.content.Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { addLinkAddress(LinkAddress("127.0.0.2/24")) })
}
