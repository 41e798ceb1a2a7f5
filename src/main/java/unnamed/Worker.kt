package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs short jobs off the main thread, one after another (e.g. swapping the gift animation). */
object Worker {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun run(block: () -> Unit) {
        executor.execute(block)
    }
}
