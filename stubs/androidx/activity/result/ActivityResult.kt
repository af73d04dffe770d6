// Stand-in for androidx.activity.result (an AAR): launchers, callbacks and contracts.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    /**
     * Only launch(input); androidx's launcher also has unregister and getContract.
     */
    abstract fun launch(input: I)
}
