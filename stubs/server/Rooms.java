// Stand-in for the app's backend (not reachable here): the room channels and the room lists (RoomApi).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** live/streaming/getLives/channel, live_room_setting/recommend, live/streaming/hot/page. */
public final class Rooms {
    private Rooms() {
    }

    /** The running server's rooms (what a test adds a room through). */
    public static Store rooms() {
        return Server.store();
    }

    /** GET live/streaming/getLives/channel: the channels as Classify {id, value}. */
    static Object channels(Call call) {
        List<Object> out = new ArrayList<>();
        for (Store.Channel c : call.store.channels) {
            out.add(Json.obj("id", c.id, "value", c.name));
        }
        return out;
    }

    /**
     * POST live_room_setting/recommend {channelId, pageNum, pageSize}: the channel's recommended rooms
     * (all channels' without channelId) as a page of RecommendRoom.
     */
    static Object recommend(Call call) {
        List<Store.LiveRoom> rooms = new ArrayList<>();
        for (Store.LiveRoom r : inChannel(call)) {
            if (r.recommend) {
                rooms.add(r);
            }
        }
        return page(call, rooms, true);
    }

    /** POST live/streaming/hot/page {channelId, pageNum, pageSize}: the channel's rooms, most people first, as a page of Room. */
    static Object hot(Call call) {
        List<Store.LiveRoom> rooms = inChannel(call);
        rooms.sort((a, b) -> Integer.compare(b.size, a.size));
        return page(call, rooms, false);
    }

    private static List<Store.LiveRoom> inChannel(Call call) {
        String channelId = call.text("channelId");
        List<Store.LiveRoom> rooms = new ArrayList<>();
        for (Store.LiveRoom r : call.store.liveRooms) {
            if (channelId == null || channelId.equals(String.valueOf(r.channelId))) {
                rooms.add(r);
            }
        }
        return rooms;
    }

    /** PageData {list, pageSize, pageNum, total} of the rooms on page pageNum (from 1). */
    private static Object page(Call call, List<Store.LiveRoom> rooms, boolean recommended) {
        int pageNum = Math.max(1, number(call.text("pageNum"), 1));
        int pageSize = Math.max(1, number(call.text("pageSize"), 20));
        List<Object> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rooms.size(), pageNum * pageSize); i++) {
            list.add(recommended ? recommendRoom(call.store, rooms.get(i)) : room(call.store, rooms.get(i)));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", rooms.size());
    }

    private static Map<String, Object> room(Store store, Store.LiveRoom r) {
        return Json.obj("id", r.id, "headlineName", r.name, "url", "", "number", r.number,
                "appUserId", "", "appUserNickname", r.owner, "channelId", String.valueOf(r.channelId),
                "channelDictName", store.channelName(r.channelId), "status", 1, "size", r.size);
    }

    private static Map<String, Object> recommendRoom(Store store, Store.LiveRoom r) {
        return Json.obj("liveRoomId", r.id, "headlineName", r.name, "liveRoomNum", r.number,
                "liveRoomGroupId", LiveRooms.groupId(r), "liveRoomStatus", 1, "liveRoomAvatar", "", "channelId", r.channelId,
                "channelName", store.channelName(r.channelId), "homeownerAccount", "",
                "homeownerNickname", r.owner, "heatUserNum", r.size);
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
