package unnamed

/** Runs blocking work from a coroutine; it returns once the work is done. */
object CoroutineHelpers {
    suspend fun runTask(task: Runnable) {
        task.run()
    }
}
