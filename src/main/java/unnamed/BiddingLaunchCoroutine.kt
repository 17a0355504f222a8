/*
 * Launches one bidding job per position in the loader's biddingScope and adds each job to the
 * shared biddingJobs list. It then suspends until every job in that list finishes. When the scope
 * is null, nothing is launched for that position.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BiddingLaunchCoroutine(
   private val biddingPositions: List<PositionData.PositionsData>,
   private val biddingJobs: MutableList<Job>,
   private val adWaterfallLoader: AdWaterfallLoader,
) {

   internal suspend operator fun invoke() {
      for (item in biddingPositions) {
         val scope = this.adWaterfallLoader.biddingScope
         var job: Job? = null
         if (scope != null) {
            job = scope.launch { AddAdInfoLambda(adWaterfallLoader, item).invoke(this) }
         }
         if (job != null) {
            biddingJobs.add(job)
         }
      }
      // Wait until every bidding request has finished
      for (job in biddingJobs) {
         job.join()
      }
   }
}
