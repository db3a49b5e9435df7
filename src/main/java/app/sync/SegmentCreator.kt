/*
 * Builds a SemaphoreSegment from the id and previous segment, passing 0 third.
 */
package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
