package com.didi.drouter.loader.host;

import com.didi.drouter.api.Extend;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The service table that DRouter's Gradle plugin would generate (loaded by name in
 * RouterStore.loadHostTable): the providers MainActivity and the wallet ask DRouter for, each with
 * its implementation. IMService, RoomService and WechatService (their setup lambdas are in the
 * tree) live on in ChatManager, RoomAudioController and WxApiHolder; the first candidate that is
 * in the build and implements the provider is registered, one app-wide instance each (setup keeps
 * its state in it). RoomAudioController is made by SceneFactory id 26.
 */
public class ServiceLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        // Candidates are tried in order and the first one in the build that implements the
        // provider wins, so IMService is preferred to ChatManager.
        service(data, "service.IMProvider", null, 0,
                "com.bradetor.lantaren.im.IMService", "app.im.ChatManager");
        service(data, "app.room.data.MessageRepository", null, 0, "app.im.ChatManager");
        service(data, "service.RoomProvider", null, 0, "com.bradetor.lantaren.room.RoomService");
        // This registers only when the line above did not, that is, when RoomService is absent or
        // is not a RoomProvider.
        service(data, "service.RoomProvider", "app.scene.SceneFactory", 26, "app.liveroom.RoomAudioController");
        // This uses the same factory and id as RoomProvider's fallback. Each function gets its own
        // singleton entry.
        service(data, "app.room.data.MicController", "app.scene.SceneFactory", 26, "app.liveroom.RoomAudioController");
        service(data, "service.WechatProvider", null, 0,
                "com.draremex.wxapi.WechatService", "app.wechat.WxApiHolder");
        service(data, "app.room.data.PayService", null, 0,
                "com.draremex.wxapi.WechatService", "app.wechat.WxApiHolder");
    }

    @SuppressWarnings("unchecked")
    private void service(Map data, String function, String factory, int id, String... impls) {
        Class<?> functionClass = RouteClasses.find(function);
        // The first registration of a function wins. A function type missing from the build
        // registers nothing.
        if (functionClass == null || ((Map<Class<?>, ?>) data).containsKey(functionClass)) {
            return;
        }
        for (String impl : impls) {
            Class<?> type = RouteClasses.find(impl);
            if (type != null && functionClass.isAssignableFrom(type)) {
                // SINGLETON keeps one instance per function type. The proxy is null when there is
                // no factory.
                put(functionClass, RouterMeta.build(RouterMeta.SERVICE).assembleService(type,
                        factory != null ? RouteClasses.proxy(type, factory, id) : null, "", null, 0,
                        Extend.Cache.SINGLETON), data);
                // Stops at the first matching candidate, so later ones are never registered.
                return;
            }
        }
    }
}
