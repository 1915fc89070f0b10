/*
 * Wraps a Kotlin lambda as a Runnable that invokes it on run.
 */
package app.epg.ads.view

class FunctionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
