/*
 * Performs app-wide setup when the activity is created. onCreate gets a YoungModeController scoped
 * to this activity and passes it to config() and to the RoomEventHandler that collects its
 * effectFlow. config() restores the saved API base URL, picks a TencentConfig from that URL, and
 * hands it to whichever IM, room and Wechat providers DRouter resolves. onCreate then registers
 * the Exo player and cache managers, installs the HTTP response cache, and prepares SVGA loading
 * and the shared SoundPool.
 */
package com.bradetor.lantaren

import android.media.AudioAttributes
import android.media.SoundPool
import android.net.http.HttpResponseCache
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bradetor.lantaren.library.base.UserSavedConfig
import com.bradetor.lantaren.room.dialog.RoomPasswordDialog
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import common.Logs
import app.core.ApiClient
import core.BaseActivity
import core.KvStore
import app.core.GsonProvider
import app.core.TencentConfig
import login.WechatLoginCallback
import app.room.action.NoArgAction as RoomAction
import app.room.action.RoomPresenter
import service.IMProvider
import service.RoomProvider
import service.WechatProvider
import app.room.data.YoungModeController
import app.svga.SoundLoadListener
import svga.SoundPoolHolder
import svga.SvgaLoader
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import app.lantaren.room.RoomEventHandler as SeatHolder
import util.NavUtils
import java.io.File
import svga.SvgaCache
import com.didi.drouter.api.DRouter

class MainActivity : BaseActivity() {

    var passwordDialog: RoomPasswordDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val youngModeController = ViewModelProvider(this)[YoungModeController::class.java]
        config(youngModeController)
        injectExoPlayer()
        openHttpCache()
        SvgaCache.onCreate(this, SvgaCache.Type.FILE)
        initSvga()
        val seatHolder = SeatHolder(this, 2, youngModeController)
        NavUtils.collectWithLifecycle(this, youngModeController.effectFlow, seatHolder)
    }

    private fun config(youngModeController: YoungModeController) {
        //切换进入不同的环境
        val bytes = KvStore.mmkv.decodeBytes("env")
        if (bytes != null) {
            val config = try {
                // A corrupt or non-matching blob is logged and becomes null, which falls through
                // to the default URL rather than failing onCreate.
                GsonProvider.gson().deserialize(UserSavedConfig::class.java, bytes, bytes.size) as? UserSavedConfig
            } catch (e: Exception) {
                Logs.error(e)
                null
            }
            // The URL is urlList at index checked. For example, urlList = [a, b] with checked = 1
            // gives b. A null checked becomes -1, which, like an out-of-range index or a missing
            // list, yields null and so the default URL.
            val baseUrl = config?.urlList?.getOrNull(config.checked ?: -1) as String? ?: "https://app.example/app/"
            // Only a changed, non-empty URL is applied. If services were already cached, the cache
            // is cleared and the client is rebuilt from secondaryLazy with the new URL. With an
            // empty cache, only baseUrl changes.
            if (ApiClient.baseUrl != baseUrl && baseUrl.isNotEmpty()) {
                ApiClient.baseUrl = baseUrl
                if (ApiClient.serviceCache.isNotEmpty()) {
                    ApiClient.serviceCache.clear()
                    ApiClient.client = ApiClient.secondaryLazy.value.newBuilder().baseUrl(baseUrl).build()
                }
            }
        }
        // A base URL on a 192.168 address selects GLOBAL_CONFIG and anything else CHINA_CONFIG;
        // the same flag goes to the Wechat setup. A provider lookup that yields null skips that
        // provider's setup.
        val global = ApiClient.baseUrl.startsWith("http://192.168")
        val tencent = if (global)
            TencentConfig.GLOBAL_CONFIG
        else TencentConfig.CHINA_CONFIG
        (DRouter.build(IMProvider::class.java).getService() as IMProvider?)?.setup(this, tencent.sdkAppId)
        (DRouter.build(RoomProvider::class.java).getService() as RoomProvider?)?.setup(this, tencent)
        (DRouter.build(WechatProvider::class.java).getService() as WechatProvider?)?.let {
            it.setup(this, global)
            it.addListener(WechatLoginCallback(this, youngModeController))
        }
    }

    private fun injectExoPlayer() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    private fun openHttpCache() {
        // The cache lives in the app cache directory's "http" folder and holds 128 MiB
        // (134,217,728 bytes).
        HttpResponseCache.install(File(cacheDir, "http"), 128L * 1024 * 1024)
    }

    private fun initSvga() {
        SvgaLoader.instance.context = applicationContext
        SvgaCache.onCreate(applicationContext, SvgaCache.Type.DEFAULT)
        // SoundPoolHolder keeps the pool beyond this activity, so a recreated activity reuses it.
        // A new pool plays at most 20 streams under media usage.
        if (SoundPoolHolder.soundPool == null) {
            val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
            val pool = SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(20).build()
            SoundPoolHolder.soundPool = pool
            pool?.setOnLoadCompleteListener(SoundLoadListener())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ViewModelProvider(this)[RoomPresenter::class.java].dispatch(RoomAction.THIRD, 500L)
    }

    companion object {
        @JvmField
        val NONE = 0
    }
}
