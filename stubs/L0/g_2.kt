// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: b = rememberComposableLambda (the
// stand-in recomposes everything, so a fresh ComposableLambdaImpl each pass is enough).
package L0

object g_2 {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Any?): b_2 = b_2(block, true, key)
}
