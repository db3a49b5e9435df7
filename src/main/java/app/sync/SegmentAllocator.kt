/*
 * Creates each new SemaphoreSegment from the id, the previous segment and 0.
 */
package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentAllocator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
