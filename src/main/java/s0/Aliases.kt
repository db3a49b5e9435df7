/*
 * Gives Compose's observable SnapshotStateList the short name t_2, keeping its element type.
 */
package s0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias t_2<T> = SnapshotStateList<T>
