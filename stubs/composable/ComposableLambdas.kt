// Stand-in: rememberComposableLambda under the invented name composable.ComposableLambdas.rememberLambda.
package composable

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Any?): L0.b_2 = L0.g_2.b(key, block, composer)
}
