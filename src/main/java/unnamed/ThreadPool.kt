package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's background executor for socket work (one thread, so events keep their order). */
object ThreadPool {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun get(): ExecutorService = executor
}
