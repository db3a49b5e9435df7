/*
 * Produces one of two caches for an image loader, chosen by type each time invoke() runs. Type 0
 * builds a fresh in-memory cache sized as a fraction of the app's memory class. Any other type
 * returns a disk cache shared by the whole process, which is created once under a lock and reused
 * after that. Both paths fall back to fixed defaults when a system query throws, so a missing
 * service or an unreadable volume does not make invoke() fail.
 */
package app.image2

import android.app.ActivityManager
import android.os.StatFs
import com.google.android.gms.internal.cast.u0_2
import app.screen.f1_2
import ki.u_2
import ki.y_2
import oh.d0_2

class CacheFactory(
    @JvmField val builder: ImageLoaderBuilder,
    @JvmField val type: Int
) : kotlin.jvm.internal.l_2(0), eh.a_2 {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val context = builder.context
                t8.e_2.a
                var percent: Double
                try {
                    w2.i_2.a
                    val manager = x2.d_2.b(context, ActivityManager::class.java)!! as ActivityManager
                    // Low-RAM devices get 15% of the memory class and others 20%; the catch also
                    // falls back to 20%.
                    percent = if (manager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    percent = 0.2
                }
                val sharedCache = m8.j_2()
                var size = 0
                if (percent > 0.0) {
                    t8.e_2.a
                    var memoryClass = 256
                    try {
                        w2.i_2.a
                        val manager = x2.d_2.b(context, ActivityManager::class.java)!! as ActivityManager
                        // Apps declaring a large heap get the large memory class.
                        val largeHeap = (context.applicationInfo.flags and 0x100000) != 0
                        memoryClass = if (largeHeap) manager.largeMemoryClass else manager.memoryClass
                    } catch (e: Exception) {
                    }
                    val kilo = 1024.0
                    // The memory class is in megabytes, hence kilo × kilo; 20% of 256 is 0.2 ×
                    // 268,435,456, which truncates to 53,687,091 bytes.
                    size = (percent * memoryClass * kilo * kilo).toInt()
                }
                // size stays 0 only when percent or memoryClass is not positive, and then m8.a_2
                // is built in place of m8.h_2.
                val primaryCache: m8.k_2 = if (size > 0) {
                    m8.h_2(size, sharedCache)
                } else {
                    m8.a_2(sharedCache)
                }
                m8.e_2(primaryCache, sharedCache)
            }
            else -> {
                val lock = u0_2.q
                val context = builder.context
                synchronized(lock) {
                    var diskCache = u0_2.r
                    // The cache lives in the static u0_2.r, so this check under lock u0_2.q makes
                    // every later call return the same instance, whatever context it passes.
                    if (diskCache == null) {
                        val fileSystem: u_2 = ki.n_2.a
                        val dispatcher = d0_2.b
                        val directory = gh.a_2.P0(t8.e_2.d(context))
                        y_2.b
                        val path: y_2 = hi.b_2.i(directory)
                        // The 10 MB default is kept if creating the directory or reading StatFs
                        // throws.
                        var maxSize = 10485760L
                        try {
                            val file = path.d()
                            file.mkdir()
                            // StatFs counts the volume's total blocks, not its free ones:
                            // 1,000,000 blocks of 4,096 bytes give 81,920,000 bytes, which is
                            // already inside the range.
                            val stats = StatFs(file.absolutePath)
                            // Two percent of the volume, kept between 10 MB and 250 MB.
                            maxSize = f1_2.k0(
                                (stats.blockCountLong * 0.02 * stats.blockSizeLong).toLong(),
                                10485760L,
                                262144000L
                            )
                        } catch (e: Exception) {
                        }
                        diskCache = g8.k_2(maxSize, path, fileSystem, dispatcher)
                        u0_2.r = diskCache
                    }
                    diskCache
                }
            }
        }
    }
}
