// Stand-in for the app's backend (not reachable here): publishing posts (the upload service, dynamic/save, topics).
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** biz_common/file/oss/upload (multipart "files"), dynamic/save, dynamic/topic (seed "topics"). */
public final class Publishing {
    private Publishing() {
    }

    /** POST biz_common/file/oss/upload: keeps each file; data is [{key, url}] (url served at files/{key}; the key ends in the file's extension). */
    static Object upload(Call call) {
        call.user();
        Object file = call.body.get("files");
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) {
            throw Failure.error("请选择文件");
        }
        // The key keeps the file's extension (clip.mp4 -> <id>.mp4), as an object store's URL does.
        String name = String.valueOf(call.body.getOrDefault("files.filename", ""));
        String key = UUID.randomUUID().toString().replace("-", "")
                + (name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "");
        call.store.files.put(key, (byte[]) file);
        return List.of(Json.obj("key", key, "url", Server.baseUrl() + "files/" + key));
    }

    /** POST dynamic/save {headline, type, pictureList? (upload keys), topicId?}: the caller's new post. */
    @SuppressWarnings("unchecked")
    static Object save(Call call) {
        Store.Account me = call.user();
        String headline = call.required("headline", "请输入这一刻的想法");
        int type = Integer.parseInt(call.text("type") == null ? "1" : call.text("type"));
        Store.Post post = new Store.Post(String.valueOf(nextId(call.store)), me, headline,
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        post.type = type;
        for (Object key : (List<Object>) call.body.getOrDefault("pictureList", List.of())) {
            if (!call.store.files.containsKey(String.valueOf(key))) {
                throw Failure.error("文件不存在");
            }
            post.media.add(Server.baseUrl() + "files/" + key);
        }
        if ((type == 2 || type == 3) && post.media.isEmpty()) {
            throw Failure.error("请选择图片或视频");
        }
        String topicId = call.text("topicId");
        if (topicId != null) {
            post.topic = topics(call.store).stream().filter(t -> topicId.equals(String.valueOf(t.get("id"))))
                    .map(t -> (String) t.get("value")).findFirst().orElseThrow(() -> Failure.error("话题不存在"));
        }
        call.store.posts.add(post);
        return null;
    }

    /** POST dynamic/topic {pageNum, pageSize}: PageData of Topic {id, value}. */
    static Object topics(Call call) {
        call.user();
        List<Map<String, Object>> all = topics(call.store);
        int pageNum = Math.max(1, Integer.parseInt(call.text("pageNum") == null ? "1" : call.text("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(call.text("pageSize") == null ? "20" : call.text("pageSize")));
        List<Object> list = new ArrayList<>(all.subList(Math.min(all.size(), (pageNum - 1) * pageSize), Math.min(all.size(), pageNum * pageSize)));
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> topics(Store store) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> names = (List<Object>) store.seed.getOrDefault("topics", List.of());
        for (int i = 0; i < names.size(); i++) {
            out.add(Json.obj("id", i + 1, "value", names.get(i)));
        }
        return out;
    }

    private static long nextId(Store store) {
        long max = 0;
        for (Store.Post p : store.posts) {
            max = Math.max(max, Long.parseLong(p.id));
        }
        return max + 1;
    }

    /** The media URLs of the post with headline on the running server (tests read what was published). */
    public static List<String> mediaOf(String headline) {
        return Server.store().posts.stream().filter(p -> p.headline.equals(headline)).findFirst()
                .map(p -> (List<String>) new ArrayList<>(p.media)).orElse(List.of());
    }

    /** The topic of the caller's post with this headline (null: none), for the tests. */
    public static String topicOf(String headline) {
        return Server.store().posts.stream().filter(p -> p.headline.equals(headline)).findFirst().map(p -> p.topic).orElse(null);
    }
}
