// Stand-in for the app's backend (ApiClient.baseUrl, not reachable here): a small working HTTP server on
// 127.0.0.1 with in-memory state, answering the endpoints of the api/* interfaces that the jobs call.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every reply is HTTP 200 with {"code":200,"msg":"success","data":...} or {"code":N,"msg":...,"data":null}
 * (401 = not signed in); a path with no endpoint gets HTTP 404. Endpoints are registered in
 * {@link #routes()}: one method, one path (relative to /app/, {name} for a path segment), one handler.
 */
public final class Server {

    /** One endpoint: returns the reply's data, or throws {@link Failure}. */
    public interface Endpoint {
        Object handle(Call call);
    }

    private static final String BASE = "/app/";
    private static Server running;

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer http;

    private Server(Store store) {
        this.store = store;
        routes();
    }

    private void routes() {
        on("GET", "launch_page/get_content", AppInfo::content);
        on("GET", "settings/check_version", AppInfo::checkVersion);
        on("GET", "user/send_code/{phone}", Users::sendCode);
        on("POST", "user/login", Users::login);
        on("POST", "user/register", Users::register);
        on("POST", "user/password/reset", Users::resetPassword);
        on("POST", "user/logout", Users::logout);
        on("GET", "user/info", Users::info);
        on("GET", "mission/get_mission", Missions::getMission);
        on("PUT", "mission/sign_in", Missions::signIn);
        on("POST", "user/update/profile", Profiles::uploadProfile);
        on("POST", "user/update", Profiles::update);
        on("GET", "files/{name}", Profiles::file);
        on("GET", "user_inform/unread", Notices::unread);
        on("GET", "user/sin", Notices::imSig);
        on("POST", "dynamic/view", Posts::view);
        on("POST", "dynamic/view/attention", Posts::attention);
        on("PUT", "dynamic/like/{id}", Posts::like);
        on("PUT", "follow/{account}", Posts::follow);
        on("GET", "dynamic/{id}", PostDetails::post);
        on("POST", "dynamic/particulars", PostDetails::comments);
        on("POST", "dynamic/comment", PostDetails::comment);
        on("POST", "common/report", PostDetails::report);
        on("GET", "live/streaming/getLives/channel", Rooms::channels);
        on("POST", "live_room_setting/recommend", Rooms::recommend);
        on("POST", "live/streaming/hot/page", Rooms::hot);
        // games: the games menu, lucky wheel, card game, shake-the-tree (Games.java)
        on("GET", "games/get_status", Games::status);
        on("GET", "games/info/{type}", Games::info);
        on("GET", "games/regulation/{type}", Games::regulation);
        on("GET", "games/jackpot/{type}", Games::jackpot);
        on("GET", "games/progress_bar", Games::progressBar);
        on("POST", "games/exchange_ticket", Games::exchangeTicket);
        on("POST", "games/lottery", Games::lottery);
        on("POST", "games/winners", Games::winners);
        // wallet
        on("GET", "my_account/account_simple", Wallets::accountSimple);
        on("POST", "pay/create_pay", Wallets::createPay);
        on("POST", "my_account/charge_record", Wallets::chargeRecord);
        on("POST", "my_account/consume_record", Wallets::consumeRecord);
        on("POST", "my_account/income_record", Wallets::incomeRecord);
        on("POST", "my_account/withdrawal_record", Wallets::withdrawalRecord);
        on("POST", "my_account/association_income_record", Wallets::guildIncomeRecord);
        on("POST", "my_account/association_withdrawal_record", Wallets::guildWithdrawalRecord);
        on("GET", "my_account/redeem_get_residue_gold/{type}", Wallets::residueGold);
        on("POST", "my_account/exchange/{number}", Wallets::exchange);
        on("POST", "my_account/redeem/{number}", Wallets::redeem);
        on("POST", "my_account/association_redeem/{number}", Wallets::associationRedeem);
        on("POST", "my_account/withdrawal", Wallets::withdrawal);
        on("POST", "my_account/add_bank_card_no", Wallets::addBankCard);
        on("GET", "my_account/show_bank_card_no", Wallets::showBankCards);
        // mine: levels, security, young mode, tasks, mall, bag, social lists, feedback, search, ranks
        on("GET", "my_account/get_level/{type}", Mine::level);
        on("GET", "settings/unsubscribe", Mine::unsubscribe);
        on("POST", "settings/authentication", Mine::authenticate);
        on("POST", "settings/update/password", Mine::updatePassword);
        on("PUT", "help_and_service/add", Mine::addFeedback);
        on("POST", "homepage/search_bar", Mine::search);
        on("GET", "customer_service/query", Mine::customerService);
        on("POST", "follow/get_follow_info", Mine::following);
        on("POST", "follow/get_fans_info", Mine::fans);
        on("POST", "friend/get_info", Mine::friends);
        on("POST", "visitors/get_list", Mine::visitors);
        on("GET", "user_backpack/query_all", Mine::bag);
        on("GET", "shopping_mall/query_all", Mine::goods);
        on("GET", "shopping_mall/time_options", Mine::timeOptions);
        on("POST", "shopping_mall/buy", Mine::buy);
        on("GET", "user_attire/query", Mine::owned);
        on("POST", "user_attire/wear", Mine::wear);
        on("POST", "homepage/wealth_leaderboard", Mine::wealthRank);
        on("POST", "homepage/charm_leaderboard", Mine::charmRank);
        // posts: profile pages, deleting, publishing, likers, reports, profile edits
        on("PUT", "visitors/add", PersonPages::addVisitor);
        on("DELETE", "dynamic/{id}", PersonPages::delete);
        on("POST", "biz_common/file/oss/upload", Publishing::upload);
        on("POST", "dynamic/save", Publishing::save);
        on("POST", "dynamic/topic", Publishing::topics);
        on("GET", "common/get/report", Reports::types);
        // posts: the likers of a post, tipping a post
        on("POST", "dynamic/like/particulars", PostLikes::likers);
        // chat: notices, read receipts, red packets
        on("GET", "user_inform/batch_read_receipt/{type}", Notices::readAll);
        on("POST", "user_inform/query", Notices::queryUser);
        on("GET", "user_inform/read_receipt/{id}", Notices::readUser);
        on("POST", "sys_notice/query", Notices::querySystem);
        on("GET", "sys_notice/read_receipt/{id}", Notices::readSystem);
        on("POST", "red_envelope/send", RedPackets::send);
        on("GET", "red_envelope/query/{id}", RedPackets::query);
        on("GET", "red_envelope/collect/{id}", RedPackets::collect);
        on("GET", "live_room/get_all_gift", Rewards::gifts);
        on("POST", "common/reward", Rewards::reward);
        // guild: guilds, applications, members, rooms, briefs (Guilds.java)
        on("POST", "my_association/query_association", Guilds::query);
        on("GET", "my_association/judge_user/{associationId}", Guilds::judgeUser);
        on("GET", "my_association/get_association_apply/{id}", Guilds::guildPage);
        on("POST", "my_association/association_apply/{id}", Guilds::apply);
        on("POST", "my_association/association_member", Guilds::members);
        on("POST", "my_association/association_live_stream", Guilds::rooms);
        on("GET", "my_association/get_association_brief/{associationId}", Guilds::brief);
        on("POST", "my_association/update_association_brief", Guilds::updateBrief);
        on("GET", "my_association/association_simple_lord", Guilds::leaderHome);
        on("POST", "my_association/get_association_apply_manage", Guilds::applies);
        on("POST", "my_association/get_association_member_manage", Guilds::memberManage);
        on("POST", "my_association/association_apply_manage", Guilds::decideApply);
        on("POST", "my_association/association_member_manage", Guilds::kick);
        // room: inside a voice room
        on("POST", "live_room/into_room", LiveRooms::intoRoom);
        on("GET", "live_room/room_detail/{liveRoomId}", LiveRooms::detail);
        on("GET", "live_room_seat/get_seat_info", LiveRooms::seats);
        on("PUT", "live_room_seat/user_operate", LiveRooms::userOperate);
        on("POST", "live_room_seat/switch_seat", LiveRooms::switchSeat);
        on("POST", "live_room_seat/mic_operate", RoomPeople::micOperate);
        on("PUT", "live_room_setting/quit_room", LiveRooms::quitRoom);
        on("POST", "homepage/wealth_leaderboard_livestream", LiveRooms::wealth);
        on("POST", "live_room/get_apply_for_list", LiveRooms::applies);
        on("POST", "live_room/music", LiveRooms::music);
        // gifts: the room's gift panel (Gifts.java; common/reward with tradeType 1 is a room gift there)
        on("GET", "live_room/get_give_gift", Gifts::specs);
        // people: a room's users, a user's card, kicking a user out (RoomPeople.java)
        on("POST", "live_room/user_online", RoomPeople::online);
        on("POST", "live_room/view_user", RoomPeople::viewUser);
        on("PUT", "live_room/kick_out_room", RoomPeople::kickOut);
        on("GET", "user/get_muted", RoomPeople::muted);
        // roomadmin: a room's management (RoomAdmin.java)
        on("POST", "live_room/delete_apply", RoomAdmin::deleteApply);
        on("PUT", "live_room_seat/admin_operate", RoomAdmin::adminOperate);
        on("POST", "live_room/get_admin_list", RoomAdmin::adminList);
        on("PUT", "live_room/set_admin", RoomAdmin::setAdmin);
        on("POST", "live_room/get_kick_out_list", RoomAdmin::kickedList);
        on("POST", "live_room/get_prohibition_list", RoomAdmin::mutedList);
        on("PUT", "live_room/prohibition", RoomAdmin::prohibition);
        on("PUT", "live_room/lock_room", RoomAdmin::lockRoom);
        on("POST", "live_room/clear_value", RoomAdmin::clearValue);
        on("POST", "my_association/association_live_stream/change_owner_get", RoomAdmin::changeOwnerMembers);
        // guild: the anchor centre (Anchors.java)
        on("POST", "anchor_centre/get/list", Anchors::list);
        on("GET", "anchor_centre/month/detail/{id}", Anchors::month);
        on("POST", "anchor_centre/day/detail", Anchors::day);
        on("POST", "anchor_centre/fans/club", Anchors::fans);
        on("POST", "anchor_centre/ranking/list", Anchors::ranking);
        // wallet: the guild leader's contract (Guilds.java)
        on("GET", "my_association/association_simple_lord/contract_management", Guilds::contract);
        // guild: flow bills and handing a room over (GuildBills.java; the owner list is
        // RoomAdmin's change_owner_get, which hands the guild leader's request to GuildBills.owners)
        on("POST", "my_association/association_live_stream_water_bills_president", GuildBills::guildBill);
        on("POST", "my_association/association_live_stream_water_bills", GuildBills::roomBill);
        on("POST", "my_association/association_live_stream/change_owner", GuildBills::changeOwner);
    }

    /** Starts a server with the state of the seed file; returns its base URL, http://127.0.0.1:PORT/app/. */
    public static synchronized String start() {
        return start(Store.seedFile());
    }

    public static synchronized String start(Path seedFile) {
        stop();
        Server server = new Server(Store.fromSeed(seedFile));
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open a port", e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        running = server;
        return baseUrl();
    }

    /** Stops the running server, if any; its state is dropped. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server's base URL. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + running.http.getAddress().getPort() + BASE;
    }

    /** The running server's state (for setting up data the app cannot create itself). */
    public static synchronized Store store() {
        return running.store;
    }

    /** Runs the server alone until stdin closes or "quit" is typed. */
    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? start(Path.of(args[0])) : start();
        System.out.println("stand-in server at " + url + " (type quit to stop)");
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // keep serving
        }
        stop();
    }

    private void on(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path.split("/"), endpoint));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Route route = null;
            if (path.startsWith(BASE)) {
                String[] segments = path.substring(BASE.length()).split("/");
                for (Route r : routes) {
                    if (r.method.equals(exchange.getRequestMethod()) && r.matches(segments, params)) {
                        route = r;
                        break;
                    }
                    params.clear();
                }
            }
            if (route == null) {
                send(exchange, 404, reply(404, "no endpoint " + exchange.getRequestMethod() + " " + path, null));
                return;
            }
            Map<String, Object> reply;
            try {
                byte[] body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                boolean json = contentType == null || contentType.contains("json");
                Call call = new Call(store, exchange.getRequestURI().getRawQuery(), params,
                        json ? Json.readObject(body) : multipart(contentType, body), token(exchange));
                Object data = route.endpoint.handle(call);
                if (data instanceof byte[]) {
                    // A file (files/{name}) goes back as its bytes.
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) data);
                    }
                    return;
                }
                reply = reply(200, "success", data);
            } catch (Failure failure) {
                reply = reply(failure.code, failure.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = reply(500, "服务器错误: " + e, null);
            }
            send(exchange, 200, reply);
        } finally {
            exchange.close();
        }
    }

    /**
     * The parts of a multipart/form-data body: a file part (one with a filename) as its bytes (and its
     * file name under "<name>.filename"), any other part as text, by part name; other bodies give no fields.
     */
    private static Map<String, Object> multipart(String contentType, byte[] body) {
        Map<String, Object> fields = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0 || !contentType.startsWith("multipart/")) {
            return fields;
        }
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            fields.put(name.group(1), part.substring(0, split).contains("filename=") ? bytes
                    : new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
            // A file part's file name too, under "<name>.filename" (the upload keeps its extension).
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) fields.put(name.group(1) + ".filename", file.group(1));
        }
        return fields;
    }

    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null) {
            token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
        return token == null || token.isEmpty() ? null : token;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return Json.obj("code", code, "msg", msg, "data", data);
    }

    private static void send(HttpExchange exchange, int status, Map<String, Object> reply) throws IOException {
        byte[] bytes = Json.write(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String[] segments, Endpoint endpoint) {
            this.method = method;
            this.segments = segments;
            this.endpoint = endpoint;
        }

        boolean matches(String[] actual, Map<String, String> params) {
            if (actual.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1),
                            java.net.URLDecoder.decode(actual[i], java.nio.charset.StandardCharsets.UTF_8));
                } else if (!segments[i].equals(actual[i])) {
                    return false;
                }
            }
            return true;
        }
    }
}
