// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a small working in-process IM
// with only the members the project calls. Every client in this JVM shares one IM world: users log
// in (any non-empty userSig is accepted), one-to-one messages are kept per user in conversations
// with unread counts and history, live-room groups (AVChatRoom) pass messages to the members online,
// and listeners are called on the main thread, after the call returns, as the real SDK does.
// getInstance() is the app's client; a test makes another one with `new V2TIMManager()` and uses its
// `messages` / `conversations` managers to act as a second user. The app server's REST API that
// sends custom data to a group is sendGroupSystemNotification.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.runtime.Settings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    // ---- the shared world (guarded by WORLD) ----
    static final Object WORLD = new Object();
    /** Logged-in clients by userID (one client per user: a new login kicks the old one). */
    static final Map<String, V2TIMManager> ONLINE = new HashMap<>();
    /** Each user's one-to-one conversations, by peer userID; kept across logins. */
    static final Map<String, Map<String, V2TIMConversation>> CONVERSATIONS = new HashMap<>();
    /** Live-room groups: members by groupID. */
    static final Map<String, Set<String>> GROUPS = new HashMap<>();
    static long lastMsgId;

    static {
        seedWorld();
    }

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public final V2TIMMessageManager messages = new V2TIMMessageManager(this);
    public final V2TIMConversationManager conversations = new V2TIMConversationManager(this);
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messages;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversations;
    }

    /** Runs a callback on the main thread after the current call, as the SDK's callbacks come. */
    static void post(Runnable callback) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(callback);
        } else {
            // With no main Looper, as on a plain JVM, the callback runs inside the call, unlike
            // the SDK.
            callback.run();
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** The conversation of user with peer, made on first use (call with WORLD held). */
    static V2TIMConversation conversation(String user, String peer) {
        Map<String, V2TIMConversation> map = CONVERSATIONS.get(user);
        if (map == null) {
            map = new HashMap<>();
            CONVERSATIONS.put(user, map);
        }
        V2TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new V2TIMConversation(peer);
            map.put(peer, conversation);
        }
        return conversation;
    }

    static long totalUnread(String user) {
        long total = 0;
        Map<String, V2TIMConversation> map = CONVERSATIONS.get(user);
        if (map != null) {
            for (V2TIMConversation conversation : map.values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    /**
     * The IM service's stored data: the optional file stubs/com/tencent/imsdk/seed.json (found from
     * the working directory upward, or -Dim.seed=FILE) lists one-to-one text messages sent before
     * this JVM's IM started, {"messages": [{"from": "100002", "to": "100001", "text": "..."}]}, or custom
     * ones ({"custom": the data as text}, a red packet say). They
     * are kept as offline messages are: in both users' conversations (a minute apart, in file order),
     * unread for the receiver, who finds them at login. No file: an empty world.
     */
    @SuppressWarnings("unchecked")
    private static void seedWorld() {
        Path file = System.getProperty("im.seed") == null ? null : Paths.get(System.getProperty("im.seed"));
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/com/tencent/imsdk/seed.json");
            file = Files.isRegularFile(candidate) ? candidate : null;
        }
        if (file == null) {
            return;
        }
        Map<String, Object> seed;
        try {
            byte[] bytes = Files.readAllBytes(file);
            seed = new DslJson<>(Settings.withRuntime()).deserialize(Map.class, bytes, bytes.length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Map<String, Object>> list = (List<Map<String, Object>>) seed.getOrDefault("messages", List.of());
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < list.size(); i++) {
            String from = (String) list.get(i).get("from");
            String to = (String) list.get(i).get("to");
            String custom = (String) list.get(i).get("custom");
            V2TIMMessage message = new V2TIMMessage(custom != null ? V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM : V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
            if (custom != null) message.customElem = new V2TIMCustomElem(custom.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            else message.textElem = new V2TIMTextElem((String) list.get(i).get("text"));
            message.msgID = String.valueOf(++lastMsgId);
            message.sender = from;
            message.userID = to;
            message.self = true;
            message.timestamp = now - 60L * (list.size() - i);
            conversation(from, to).messages.add(message);
            V2TIMConversation theirs = conversation(to, from);
            theirs.messages.add(message.copyFor(to));
            theirs.unreadCount++;
        }
    }

    /** Connects the client; the SDK listeners hear onConnecting / onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, Object config) {
        // Context, sdkAppID and config are ignored here, and connecting always succeeds; the SDK
        // connects to its servers.
        for (V2TIMSDKListener listener : sdkListeners) {
            post(listener::onConnecting);
            post(listener::onConnectSuccess);
        }
        return true;
    }

    /** Logs out and forgets the listeners. */
    public void unInitSDK() {
        logout(null);
        sdkListeners.clear();
        groupListeners.clear();
        messages.listeners.clear();
        conversations.listeners.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public int getLoginStatus() {
        // Never V2TIM_STATUS_LOGINING here, since login finishes within the call; the SDK reports
        // it while a login is in progress.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, 6017, "invalid userID or userSig");
            return;
        }
        V2TIMManager kicked;
        long unread;
        synchronized (WORLD) {
            if (loginUser != null) {
                logoutLocked();
            }
            kicked = ONLINE.put(userID, this);
            if (kicked == this) {
                kicked = null;
            }
            if (kicked != null) {
                kicked.logoutLocked();
            }
            loginUser = userID;
            unread = totalUnread(userID);
        }
        if (kicked != null) {
            for (V2TIMSDKListener listener : kicked.sdkListeners) {
                post(listener::onKickedOffline);
            }
        }
        succeed(callback);
        if (unread > 0) {
            for (V2TIMConversationListener listener : conversations.listeners) {
                post(() -> listener.onTotalUnreadMessageCountChanged(unread));
            }
        }
    }

    /** Logging out also leaves the live-room groups, as with AVChatRoom. */
    public void logout(V2TIMCallback callback) {
        synchronized (WORLD) {
            logoutLocked();
        }
        succeed(callback);
    }

    private void logoutLocked() {
        if (loginUser == null) {
            return;
        }
        if (ONLINE.get(loginUser) == this) {
            ONLINE.remove(loginUser);
        }
        for (Set<String> members : GROUPS.values()) {
            members.remove(loginUser);
        }
        loginUser = null;
    }

    /** Joins a live-room group (made on first join); the members online hear onMemberEnter. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        List<V2TIMManager> others;
        String user;
        synchronized (WORLD) {
            user = loginUser;
            if (user == null) {
                fail(callback, 6014, "not logged in");
                return;
            }
            // An unknown groupID is created here on first join; the SDK fails a join to a group
            // that does not exist.
            Set<String> members = GROUPS.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                GROUPS.put(groupID, members);
            }
            others = onlineMembers(groupID, user);
            members.add(user);
        }
        succeed(callback);
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(user));
        for (V2TIMManager client : others) {
            for (V2TIMGroupListener listener : client.groupListeners) {
                post(() -> listener.onMemberEnter(groupID, entered));
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        List<V2TIMManager> others;
        String user;
        synchronized (WORLD) {
            user = loginUser;
            Set<String> members = GROUPS.get(groupID);
            if (user == null || members == null || !members.remove(user)) {
                fail(callback, 10007, "not a member of " + groupID);
                return;
            }
            others = onlineMembers(groupID, user);
        }
        succeed(callback);
        V2TIMGroupMemberInfo left = new V2TIMGroupMemberInfo(user);
        for (V2TIMManager client : others) {
            for (V2TIMGroupListener listener : client.groupListeners) {
                post(() -> listener.onMemberLeave(groupID, left));
            }
        }
    }

    /** The clients of the group's members that are online, but the one of except (WORLD held). */
    static List<V2TIMManager> onlineMembers(String groupID, String except) {
        List<V2TIMManager> clients = new ArrayList<>();
        Set<String> members = GROUPS.get(groupID);
        if (members != null) {
            for (String member : members) {
                V2TIMManager client = ONLINE.get(member);
                if (client != null && !member.equals(except)) {
                    clients.add(client);
                }
            }
        }
        return clients;
    }

    /**
     * The app server's REST API (send_group_system_notification): custom data for a group, heard by
     * its members online through V2TIMGroupListener.onReceiveRESTCustomData.
     */
    public static void sendGroupSystemNotification(String groupID, byte[] customData) {
        List<V2TIMManager> clients;
        synchronized (WORLD) {
            clients = onlineMembers(groupID, null);
        }
        for (V2TIMManager client : clients) {
            for (V2TIMGroupListener listener : client.groupListeners) {
                post(() -> listener.onReceiveRESTCustomData(groupID, customData));
            }
        }
    }

    /**
     * The app server's REST API (im_push, the push to all members): a text message from the
     * "administrator" account, received by every user online (not kept in a conversation).
     */
    public static void pushToAll(String text) {
        List<V2TIMManager> clients;
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        synchronized (WORLD) {
            clients = new ArrayList<>(ONLINE.values());
            message.textElem = new V2TIMTextElem(text);
            message.msgID = String.valueOf(++lastMsgId);
            message.sender = "administrator";
            message.timestamp = System.currentTimeMillis() / 1000;
        }
        for (V2TIMManager client : clients) {
            client.messages.received(message.copyFor(client.loginUser));
        }
    }
}
