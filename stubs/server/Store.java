// Stand-in for the app's backend (not reachable here): the server's in-memory state, filled from seed.json.
package server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts, sessions, SMS codes, the launch-page texts, version records and sign-in rewards.
 * Endpoints read and change it under the server's single dispatcher thread.
 */
public final class Store {

    /** One account and what the server keeps about it. */
    public static final class Account {
        public final long userId;
        public final String account;
        public String phone;
        public String password;
        public String nickname;
        public String profileUrl;
        public int gender;
        public double gold;
        public int diamond;
        public int exp;
        /** Days signed in the current seven-day round, the total, and the last day signed. */
        public int roundDays;
        public int signInTotal;
        public LocalDate lastSignIn;
        /** Backpack: gift/props id to count. */
        public final Map<Long, Integer> backpack = new LinkedHashMap<>();
        // Profiles (user/update): the birthday, yyyy-MM-dd, or null.
        public String birthday;
        // Profiles (user/update): the area, signature and hobbies (comma-separated tags), or null.
        public String area;
        public String signature;
        public String hobbies;
        /** The album: upload keys, in order. */
        public final List<String> photos = new ArrayList<>();
        // Real-name certification: 1 once certified (the wallet's recharge and bank cards need it).
        public int certification;

        Account(long userId, String phone, String password) {
            this.userId = userId;
            this.account = String.valueOf(userId);
            this.phone = phone;
            this.password = password;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** A released app version. */
    public static final class Version {
        public final String version;
        public final boolean force;
        public final String description;
        public final String releaseDate;
        public final String downloadUrl;

        public Version(String version, boolean force, String description, String releaseDate, String downloadUrl) {
            this.version = version;
            this.force = force;
            this.description = description;
            this.releaseDate = releaseDate;
            this.downloadUrl = downloadUrl;
        }
    }

    /** The mine pages' state (Mine.java). */
    final Mine.State mine = new Mine.State();
    /** The seed as read (areas that keep their own state read their keys from it: Guilds; posts: "topics", "reportTypes", "hobbies"). */
    Map<String, Object> seed = Map.of();
    final Map<String, String> contents = new HashMap<>();
    final List<Version> versions = new ArrayList<>();
    /** Day 1..7 rewards: each {"day","exp","gifts":[{giftPropsId,name,url,gifUrl,num}]}. */
    final List<Map<String, Object>> signInRewards = new ArrayList<>();
    final Map<String, Account> byPhone = new LinkedHashMap<>();
    final Map<String, Account> byAccount = new HashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    /** The newest session; stands for the caller when a request carries no token. */
    String currentToken;
    /** Phone to the last code sent to it. */
    final Map<String, String> codes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long nextUserId = 100001;

    /** The state described by the seed file. */
    @SuppressWarnings("unchecked")
    static Store fromSeed(Path seedFile) {
        Store store = new Store();
        Map<String, Object> seed;
        try {
            seed = Json.readObject(Files.readAllBytes(seedFile));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ((Map<String, Object>) seed.getOrDefault("contents", Map.of()))
                .forEach((type, text) -> store.contents.put(type, (String) text));
        for (Map<String, Object> v : (List<Map<String, Object>>) seed.getOrDefault("versions", List.of())) {
            store.publishVersion((String) v.get("version"), Boolean.TRUE.equals(v.get("force")),
                    (String) v.get("description"), (String) v.get("releaseDate"), (String) v.get("downloadUrl"));
        }
        store.signInRewards.addAll((List<Map<String, Object>>) seed.getOrDefault("signInRewards", List.of()));
        for (Map<String, Object> u : (List<Map<String, Object>>) seed.getOrDefault("users", List.of())) {
            Account account = store.addAccount((String) u.get("phone"), (String) u.get("password"));
            if (u.get("nickname") != null) {
                account.nickname = (String) u.get("nickname");
            }
        }
        Rewards.seed(store, (List<Map<String, Object>>) seed.getOrDefault("gifts", List.of()));
        store.seedPosts(seed);
        store.seedNotices((Map<String, Object>) seed.getOrDefault("notices", Map.of()));
        store.seedRooms(seed);
        store.seedPostComments(seed);
        Wallets.seed(store, seed);
        Games.seed(store, seed);
        Gifts.seed(store, seed);
        store.mine.seed(store, seed);
        store.seed = seed;
        RoomPeople.seed(store, seed);
        PersonPages.seed(store, seed);
        RedPackets.seed(store, seed);
        return store;
    }

    /** The seed file: system property server.seed, else stubs/server/seed.json in the working dir or above. */
    static Path seedFile() {
        String configured = System.getProperty("server.seed");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dserver.seed=FILE)");
    }

    /** Adds a released version (the newest by number is what check_version offers) and keeps a small package file for it. */
    public void publishVersion(String version, boolean force, String description, String releaseDate, String downloadUrl) {
        versions.add(new Version(version, force, description, releaseDate, downloadUrl));
        files.put(packageName(downloadUrl), ("LantaRen " + version).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The package's file name: the download URL's last segment. */
    static String packageName(String downloadUrl) {
        return downloadUrl == null ? "lantaren.apk" : downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
    }

    Account addAccount(String phone, String password) {
        Account account = new Account(nextUserId++, phone, password);
        byPhone.put(phone, account);
        byAccount.put(account.account, account);
        return account;
    }

    /** Starts a session for the account; it becomes the current one. */
    String openSession(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        currentToken = token;
        return token;
    }

    void closeSession(String token) {
        sessions.remove(token);
        if (token.equals(currentToken)) {
            currentToken = null;
        }
    }

    /** The account of the given token, or of the current session when the request carries none. */
    Account sessionUser(String token) {
        return sessions.get(token != null ? token : currentToken == null ? "" : currentToken);
    }

    /** A new six-digit code for the phone, replacing any earlier one. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    /** Uses up the code if it is the one sent to this phone; otherwise fails. */
    void consumeCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw Failure.error("验证码错误");
        }
        codes.remove(phone);
    }

    // Wallets: orders, records, bank cards, guild income (Wallets.java).
    final Wallets.Book wallets = new Wallets.Book();

    // Games: ticket holdings, winners, the tree's progress (Games.java).
    final Games.Book games = new Games.Book();

    // Profiles: uploaded files (user/update/profile) by name, served back at files/{name}.
    final Map<String, byte[]> files = new HashMap<>();

    // ---- notices (Notices.java): user notices (interactions addressed to one account) and system
    // notices (to everyone), each read or not by an account ----

    /** A notice: to (account) is null for a system notice; readBy holds the accounts that read it. */
    static final class Notice {
        final String to;
        final String title;
        final java.util.Set<String> readBy = new java.util.HashSet<>();
        // Notices.java: its id and time; a user notice's kind (1 like, 2 comment, 4 follow, 5 visit),
        // who caused it and on what (a post id); a system notice's text.
        String id;
        String time;
        int type;
        Account from;
        String objId;
        String content;

        Notice(String to, String title) {
            this.to = to;
            this.title = title;
        }
    }

    final List<Notice> userNotices = new ArrayList<>();
    final List<Notice> systemNotices = new ArrayList<>();

    /** The seed's "notices": {"system": [{title, content}], "user": [{phone, title, type, fromPhone, objId}]} (accounts by the phone of a seeded one). */
    @SuppressWarnings("unchecked")
    void seedNotices(Map<String, Object> notices) {
        for (Map<String, Object> n : (List<Map<String, Object>>) notices.getOrDefault("system", List.of())) {
            Notices.system(this, (String) n.get("title"), (String) n.get("content"));
        }
        for (Map<String, Object> n : (List<Map<String, Object>>) notices.getOrDefault("user", List.of())) {
            Account to = byPhone.get((String) n.get("phone"));
            if (to != null) {
                Notices.add(this, to.account, ((Number) n.getOrDefault("type", 4)).intValue(), byPhone.get((String) n.get("fromPhone")), (String) n.get("objId"), (String) n.get("title"));
            }
        }
    }

    // posts: the feed (seed keys "postAuthors", "posts", "follows").

    /** One post of the feed. */
    static final class Post {
        final String id;
        final Account author;
        final String headline;
        final String time;
        /** Accounts that liked it. */
        final java.util.Set<String> likedBy = new java.util.LinkedHashSet<>();
        /** Published posts: 1 text, 2 pictures, 3 a video; the media URLs; the topic's name or null. */
        int type = 1;
        final List<String> media = new ArrayList<>();
        String topic;

        Post(String id, Account author, String headline, String time) {
            this.id = id;
            this.author = author;
            this.headline = headline;
            this.time = time;
        }
    }

    /** Posts, oldest first. */
    final List<Post> posts = new ArrayList<>();
    /** Account to the accounts it follows. */
    final Map<String, java.util.Set<String>> follows = new HashMap<>();

    java.util.Set<String> followsOf(Account account) {
        return follows.computeIfAbsent(account.account, k -> new java.util.LinkedHashSet<>());
    }

    /** Authors and other accounts (phone, password, nickname, certification), the posts (id, phone, headline, time, likes: phones), and who follows whom (by phone), from the seed. */
    @SuppressWarnings("unchecked")
    void seedPosts(Map<String, Object> seed) {
        for (Map<String, Object> u : (List<Map<String, Object>>) seed.getOrDefault("postAuthors", List.of())) {
            Account a = addAccount((String) u.get("phone"), (String) u.get("password"));
            a.nickname = (String) u.get("nickname");
            a.certification = ((Number) u.getOrDefault("certification", 0)).intValue();
        }
        for (Map<String, Object> p : (List<Map<String, Object>>) seed.getOrDefault("posts", List.of())) {
            posts.add(new Post(String.valueOf(p.getOrDefault("id", posts.size() + 1)), byPhone.get((String) p.get("phone")),
                    (String) p.get("headline"), (String) p.get("time")));
            for (Object liker : (List<Object>) p.getOrDefault("likes", List.of())) {
                posts.get(posts.size() - 1).likedBy.add(byPhone.get((String) liker).account);
            }
        }
        ((Map<String, Object>) seed.getOrDefault("follows", Map.of())).forEach((phone, followed) -> {
            for (Object other : (List<Object>) followed) {
                followsOf(byPhone.get(phone)).add(byPhone.get((String) other).account);
            }
        });
    }

    // ---- rooms: the room channels and the rooms in them (Rooms.java); seed keys "channels", "rooms" ----

    /** A channel (a tab of the room list). */
    public static final class Channel {
        public final long id;
        public final String name;

        Channel(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A voice room: its title, number, channel, owner's name, people in it, and whether it is recommended. */
    public static final class LiveRoom {
        public final long id;
        public final String name;
        public final String number;
        public final long channelId;
        public String owner; // a guild room changes owner (GuildBills.changeOwner)
        public int size;
        public boolean recommend;
        // Inside the room (LiveRooms.java): its password (null: open), notice, whether seats are
        // applied for (review), and its contributors' diamonds by account.
        public String lockPassword;
        public String notice;
        public boolean review;
        public final Map<String, Integer> contributions = new LinkedHashMap<>();

        LiveRoom(long id, String name, long channelId, String owner, int size, boolean recommend) {
            this.id = id;
            this.name = name;
            this.number = String.valueOf(800000 + id);
            this.channelId = channelId;
            this.owner = owner;
            this.size = size;
            this.recommend = recommend;
        }
    }

    final List<Channel> channels = new ArrayList<>();
    final List<LiveRoom> liveRooms = new ArrayList<>();
    /** The rooms' background music (seed key "music": id, name, singer, file served under files/). */
    final List<Map<String, Object>> music = new ArrayList<>();
    private long nextRoomId = 1;

    @SuppressWarnings("unchecked")
    private void seedRooms(Map<String, Object> seed) {
        for (Map<String, Object> c : (List<Map<String, Object>>) seed.getOrDefault("channels", List.of())) {
            channels.add(new Channel(((Number) c.get("id")).longValue(), (String) c.get("name")));
        }
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.getOrDefault("music", List.of())) {
            music.add(m);
            files.put((String) m.get("file"), LiveRooms.silence());
        }
        for (Map<String, Object> r : (List<Map<String, Object>>) seed.getOrDefault("rooms", List.of())) {
            LiveRoom room = addRoom(((Number) r.get("channelId")).longValue(), (String) r.get("name"), (String) r.get("owner"),
                    ((Number) r.getOrDefault("size", 0)).intValue(), Boolean.TRUE.equals(r.get("recommend")));
            room.lockPassword = (String) r.get("lockPassword");
            room.notice = (String) r.get("notice");
            room.review = Boolean.TRUE.equals(r.get("review"));
            for (Map<String, Object> c : (List<Map<String, Object>>) r.getOrDefault("contributors", List.of())) {
                room.contributions.put(byPhone.get((String) c.get("phone")).account, ((Number) c.get("diamond")).intValue());
            }
        }
    }

    /** Opens a room in the channel; it shows in that channel's hot list (and recommended list when recommend). */
    public synchronized LiveRoom addRoom(long channelId, String name, String owner, int size, boolean recommend) {
        LiveRoom room = new LiveRoom(nextRoomId++, name, channelId, owner, size, recommend);
        liveRooms.add(room);
        return room;
    }

    String channelName(long channelId) {
        for (Channel c : channels) {
            if (c.id == channelId) {
                return c.name;
            }
        }
        return null;
    }

    // ---- post detail: comments on posts and reports (PostDetails.java); seed key "postComments" ----

    /** A comment on a post; replyTo is the account answered, or null. */
    static final class Comment {
        final String id;
        final String postId;
        final Account author;
        final String text;
        final Account replyTo;
        final String time;

        Comment(String id, String postId, Account author, String text, Account replyTo, String time) {
            this.id = id;
            this.postId = postId;
            this.author = author;
            this.text = text;
            this.replyTo = replyTo;
            this.time = time;
        }
    }

    /** Comments, oldest first. */
    final List<Comment> comments = new ArrayList<>();
    /** Reports: {reporter account, type, reported id, report type id, description}. */
    final List<String[]> reports = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void seedPostComments(Map<String, Object> seed) {
        for (Map<String, Object> c : (List<Map<String, Object>>) seed.getOrDefault("postComments", List.of())) {
            comments.add(new Comment(String.valueOf(comments.size() + 1), String.valueOf(c.get("postId")),
                    byPhone.get((String) c.get("phone")), (String) c.get("comment"), null, (String) c.get("time")));
        }
    }
}
