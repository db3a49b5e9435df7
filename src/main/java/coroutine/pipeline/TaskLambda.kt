/*
 * Wraps one callback in a function whose integer kind selects among unrelated actions. Kinds 2 and
 * 3 create snapshots and update shared Snapshots ids under its lock, kind 5 opens a one-image
 * gallery picker, and every other unlisted kind tries to copy a throwable.
 */
package coroutine.pipeline

import android.support.v4.media.e_2
import app.chat.ImagePickCallback
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.cast.u0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import snapshot.BaseSnapshot
import snapshot.IdSet
import snapshot.ObservedSnapshot
import snapshot.Snapshots

/**
 * One function object whose behaviour is picked by [kind]; [callback] is the
 * function each variant delegates to.
 */
class TaskLambda(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // toLong truncates first, so 7.9 passes 7; dividing by 1 changes nothing.
            0 -> callback((input as Number).toLong() / 1L)
            1 -> {
                e_2.y(input)
                // this variant never has a receiver to work on
                throw NullPointerException("\$this\$\$receiver")
            }
            2 -> {
                val invalid = input as IdSet

                val dataId: Int
                synchronized(Snapshots.lock) {
                    // Under the lock each snapshot gets a distinct id: nextId 4 yields 4 and
                    // leaves 5.
                    dataId = Snapshots.nextId++
                }
                ObservedSnapshot(dataId, invalid, callback)
            }
            3 -> {
                val invalid = input as IdSet

                val created = callback(invalid) as BaseSnapshot
                // Adding the new id inside the lock keeps concurrent updates of openIds from
                // overwriting each other.
                synchronized(Snapshots.lock) { Snapshots.openIds = Snapshots.openIds.including(created.id) }
                created
            }
            5 -> {
                val selector = input as PictureSelector
                selector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(t0_2())
                    .setSandboxFileEngine(t0_2())
                    .setCompressEngine(u0_2())
                    .setMaxSelectNum(1)
                    .setSelectionMode(1)
                    .forResult(ImagePickCallback(1, callback))
                Unit
            }
            else -> {
                val original = input as Throwable
                // the copy is only kept when it carries the original message
                runCatching {
                    val copy = callback(original) as Throwable
                    // Null unless the copy's message equals the original message or its toString;
                    // a throwing callback or non-Throwable result also yields null.
                    if (original.message != copy.message && copy.message != original.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
