/*
 * Runs higherTargets in batches of parallelNum (default 1), launching a PositionRequestTask per
 * target in targetScope and joining every collected job before starting the next batch.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 按 parallelNum 分批启动请求任务，每批启动后等待已启动的 Job 全部结束，
 * 已有赢家时停止
 */
suspend fun AdWaterfallLoader.joinChunkedJobs(
    targetJobs: MutableList<Job>
) {
    val chunked = higherTargets.chunked(positionData?.parallelNum ?: 1)

    for (targetChunk in chunked) {
        // Checked only between batches, so a batch that has already started is still joined in
        // full.
        if (targetWinner != null) return // 赢家已定，退出
        for (target in targetChunk) {
            targetScope?.launch {
                PositionRequestTask(this@joinChunkedJobs, target)
            }?.let { targetJobs.add(it) }
        }
        // 等待已启动的 Job 全部执行完
        for (j in targetJobs) {
            j.join()
        }
    }
}
