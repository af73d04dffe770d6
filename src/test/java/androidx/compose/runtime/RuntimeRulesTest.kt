package androidx.compose.runtime

import android.os.Looper
import androidx.compose.material3.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules of the stand-in runtime that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class RuntimeRulesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rememberedValueSurvivesAndStateWriteRecomposes() {
        val seen = mutableListOf<Any>()
        lateinit var counter: MutableState<Int>
        val composition = Composition {
            val token = remember { Any() }
            counter = remember { mutableStateOf(0) }
            seen += token
            Text("count ${counter.value}")
        }
        composition.compose()
        counter.value = 1
        idle()
        assertEquals(2, seen.size)
        assertSame(seen[0], seen[1])
        assertEquals("Text \"count 1\"\n", composition.dump())
    }

    @Test
    fun removedGroupForgetsItsSlots() {
        val show = mutableStateOf(true)
        val made = mutableListOf<Any>()
        val composition = Composition {
            if (show.value) emit("Box", content = { made += remember { Any() } })
        }
        composition.compose()
        show.value = false
        idle()
        show.value = true
        idle()
        assertEquals(2, made.size)
        assertTrue(made[0] !== made[1])
    }

    @Test
    fun launchedEffectRestartsOnNewKey() {
        val key = mutableStateOf("a")
        val started = mutableListOf<String>()
        val cancelled = mutableListOf<String>()
        val composition = Composition {
            val k = key.value
            LaunchedEffect(k) {
                started += k
                try { kotlinx.coroutines.awaitCancellation() } finally { cancelled += k }
            }
        }
        composition.compose()
        idle()
        key.value = "b"
        idle()
        assertEquals(listOf("a", "b"), started)
        assertEquals(listOf("a"), cancelled)
    }
}
