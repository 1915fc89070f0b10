// Stand-in for the liveData builder of androidx.lifecycle:lifecycle-livedata-ktx (not served):
// the block starts on the main thread when the LiveData first becomes active, and each emit sets
// the value. It runs once; no time-out restarts it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

interface LiveDataScope<T> {
    suspend fun emit(value: T)
}

fun <T> liveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = CoroutineLiveData(block)

internal class CoroutineLiveData<T>(private val block: suspend LiveDataScope<T>.() -> Unit) : MutableLiveData<T>() {
    private var started = false

    override fun onActive() {
        super.onActive()
        if (started) return
        started = true
        val scope = object : LiveDataScope<T> {
            override suspend fun emit(value: T) {
                this@CoroutineLiveData.value = value
            }
        }
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch { scope.block() }
    }
}
