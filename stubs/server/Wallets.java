// Stand-in for the app's backend (not reachable here): the wallet (AccountApi: my_account/*, pay/create_pay).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Each account's diamonds and gold are Store.Account.diamond / gold (the balances gifts, games and the
 * mall spend). This keeps the rest: recharge orders (created unpaid; only {@link #markPaid} pays one),
 * diamond records (charges, spending), gold records (income, withdrawals, exchanges), bank cards, the
 * guild income of guild members and its records, and the rules of the seed's "wallet" key.
 */
public final class Wallets {
    private Wallets() {
    }

    /** A recharge order: diamonds for price yuan through channel; unpaid until marked paid. */
    public static final class Order {
        public final String orderNo;
        public final Store.Account account;
        public final int diamonds;
        public final double price;
        public final String channel;
        public boolean paid;

        Order(String orderNo, Store.Account account, int diamonds, double price, String channel) {
            this.orderNo = orderNo;
            this.account = account;
            this.diamonds = diamonds;
            this.price = price;
            this.channel = channel;
        }
    }

    /** The wallet state of one server (Store.wallets). */
    static final class Book {
        /** Recharge options: priceType to {diamonds, price}. */
        final Map<Integer, double[]> options = new HashMap<>();
        /** Gold for one diamond, and gold for one yuan withdrawn. */
        double goldPerDiamond = 1;
        double goldPerYuan = 10;
        final Map<String, Order> orders = new LinkedHashMap<>();
        /** By account: diamond records (type 8 recharge, 9 exchange, 1 spent) and gold records. */
        final Map<String, List<Map<String, Object>>> diamondRecords = new HashMap<>();
        final Map<String, List<Map<String, Object>>> incomeRecords = new HashMap<>();
        final Map<String, List<Map<String, Object>>> withdrawalRecords = new HashMap<>();
        final Map<String, List<String>> cards = new HashMap<>();
        /** Guild income (account to gold; a guild member's only, Guilds), and its records. */
        final Map<String, Double> guildGold = new HashMap<>();
        final Map<String, List<Map<String, Object>>> guildIncomeRecords = new HashMap<>();
        final Map<String, List<Map<String, Object>>> guildWithdrawalRecords = new HashMap<>();
        long nextId = 1;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The seed's "wallet": {"options": [{priceType, diamonds, price}], "goldPerDiamond", "goldPerYuan",
     * "accounts": [{phone, diamond, gold, guildGold, income: [{name, gold}], cards: [bound card numbers]}]}.
     */
    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        Map<String, Object> w = (Map<String, Object>) seed.getOrDefault("wallet", Map.of());
        Book book = store.wallets;
        for (Map<String, Object> o : (List<Map<String, Object>>) w.getOrDefault("options", List.of())) {
            book.options.put(((Number) o.get("priceType")).intValue(),
                    new double[]{((Number) o.get("diamonds")).doubleValue(), ((Number) o.get("price")).doubleValue()});
        }
        book.goldPerDiamond = ((Number) w.getOrDefault("goldPerDiamond", 1)).doubleValue();
        book.goldPerYuan = ((Number) w.getOrDefault("goldPerYuan", 10)).doubleValue();
        for (Map<String, Object> a : (List<Map<String, Object>>) w.getOrDefault("accounts", List.of())) {
            Store.Account account = store.byPhone.get((String) a.get("phone"));
            account.diamond = ((Number) a.getOrDefault("diamond", 0)).intValue();
            account.gold = ((Number) a.getOrDefault("gold", 0)).doubleValue();
            if (a.get("guildGold") != null) {
                book.guildGold.put(account.account, ((Number) a.get("guildGold")).doubleValue());
            }
            for (Object card : (List<Object>) a.getOrDefault("cards", List.of())) {
                book.cards.computeIfAbsent(account.account, k -> new ArrayList<>()).add((String) card);
            }
            for (Map<String, Object> in : (List<Map<String, Object>>) a.getOrDefault("income", List.of())) {
                double gold = ((Number) in.get("gold")).doubleValue();
                Map<String, Object> r = record(book, "giftPropsName", in.get("name"), "goldNum", gold,
                        "residueGold", account.gold, "type", 1);
                incomeGift(store, seed, (String) a.get("phone"), r);
                add(book.incomeRecords, account, r);
            }
        }
        // The seed's "guildIncome": [{phone, from, anchor (phones), gift, num, gold, time}], oldest first:
        // the gifts to guild anchors that make up each account's guild income (its sum, where "wallet"
        // sets no guildGold for the account).
        Set<String> seededGold = new HashSet<>(book.guildGold.keySet());
        for (Map<String, Object> in : (List<Map<String, Object>>) seed.getOrDefault("guildIncome", List.of())) {
            Map<String, Object> r = record(book, "appUserNickname", store.byPhone.get((String) in.get("from")).nickname,
                    "anchorNickname", store.byPhone.get((String) in.get("anchor")).nickname, "giftPropsName", in.get("gift"),
                    "num", in.get("num"), "goldNum", ((Number) in.get("gold")).doubleValue(), "type", 1);
            r.put("createTime", in.get("time"));
            Store.Account account = store.byPhone.get((String) in.get("phone"));
            add(book.guildIncomeRecords, account, r);
            if (!seededGold.contains(account.account)) {
                book.guildGold.merge(account.account, ((Number) in.get("gold")).doubleValue(), Double::sum);
            }
        }
    }

    /**
     * The seed's "incomeGifts": [{phone, name, from (phone), num, source (1 live room, 2 moment, 3 private
     * message)}]: who gave the gift of a seeded income record (the account's, of that gift's name), how many,
     * and where; the gift's picture is the seed's gift of that name.
     */
    @SuppressWarnings("unchecked")
    private static void incomeGift(Store store, Map<String, Object> seed, String phone, Map<String, Object> r) {
        for (Map<String, Object> g : (List<Map<String, Object>>) seed.getOrDefault("incomeGifts", List.of())) {
            if (phone.equals(g.get("phone")) && r.get("giftPropsName").equals(g.get("name"))) {
                r.put("appUserNickname", store.byPhone.get((String) g.get("from")).nickname);
                r.put("num", g.get("num"));
                r.put("tradeType", g.get("source"));
            }
        }
        for (Map<String, Object> gift : (List<Map<String, Object>>) seed.getOrDefault("gifts", List.of())) {
            if (r.get("giftPropsName").equals(gift.get("name"))) {
                r.put("picture", gift.get("imageUrl"));
            }
        }
    }

    /** GET my_account/account_simple: AccountResult; associationResidueGold only for a guild member. */
    static Object accountSimple(Call call) {
        Store.Account a = call.user();
        Book book = call.store.wallets;
        return Json.obj("userId", a.account, "diamondNum", (double) a.diamond, "goldNum", number(a.gold),
                "goldDay", number(earned(book, a, LocalDate.now())), "goldWeek",
                number(earned(book, a, LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1))),
                "associationResidueGold", Guilds.associationOf(call.store, a) == null ? null
                        : book.guildGold.getOrDefault(a.account, 0.0));
    }

    /** POST pay/create_pay {priceType, payChannel, payResource}: a new unpaid order; its number (Alipay: its page). */
    static Object createPay(Call call) {
        Store.Account a = call.user();
        Book book = call.store.wallets;
        double[] option = book.options.get(Integer.parseInt(call.required("priceType", "请选择金额")));
        if (option == null) {
            throw Failure.error("金额不存在");
        }
        String channel = call.required("payChannel", "请选择支付方式");
        String orderNo = "P" + System.currentTimeMillis() + book.nextId++;
        book.orders.put(orderNo, new Order(orderNo, a, (int) option[0], option[1], channel));
        // The Alipay link points at the reserved example domain, not a page Alipay serves, so
        // nothing can be paid through it; only markPaid completes an order.
        return channel.startsWith("alipay") ? "https://pay.example/alipay?orderNo=" + orderNo : orderNo;
    }

    /**
     * The billing service's notice that an order was paid (only a test calls it): the diamonds are
     * credited once and a recharge record is written. Returns the order.
     */
    public static synchronized Order markPaid(String orderNo) {
        Book book = Server.store().wallets;
        Order order = book.orders.get(orderNo);
        if (order != null && !order.paid) {
            order.paid = true;
            order.account.diamond += order.diamonds;
            add(book.diamondRecords, order.account, record(book, "type", 8, "num", order.diamonds,
                    "accountReduce", order.price, "amountType", order.channel.startsWith("alipay") ? 3 : 2,
                    "channel", order.channel, "residueDiamond", (double) order.account.diamond, "status", 1));
        }
        return order;
    }

    /** The orders created so far, oldest first (what the billing service would list). */
    public static synchronized List<Order> orders() {
        return new ArrayList<>(Server.store().wallets.orders.values());
    }

    /** The diamond records of spending: 1 a gift or tip, 5 game tickets (购买 游戏代币). */
    private static final Set<Object> SPENT = Set.of(1, 5);

    /** POST my_account/charge_record {pageNum, pageSize}: recharges and exchanges into diamonds. */
    static Object chargeRecord(Call call) {
        return page(call, call.store.wallets.diamondRecords, r -> !SPENT.contains(r.get("type")));
    }

    /** POST my_account/consume_record: diamonds spent. */
    static Object consumeRecord(Call call) {
        return page(call, call.store.wallets.diamondRecords, r -> SPENT.contains(r.get("type")));
    }

    static Object incomeRecord(Call call) {
        return stringIds(page(call, call.store.wallets.incomeRecords, r -> true));
    }

    static Object withdrawalRecord(Call call) {
        return stringIds(page(call, call.store.wallets.withdrawalRecords, r -> true));
    }

    /** The gold records (IncomeWithdrawalRecord) carry their id as text, the other records as a number. */
    @SuppressWarnings("unchecked")
    private static Object stringIds(Object page) {
        Map<String, Object> p = (Map<String, Object>) page;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) p.get("list")) {
            Map<String, Object> copy = new LinkedHashMap<>(r);
            copy.put("id", String.valueOf(r.get("id")));
            list.add(copy);
        }
        p.put("list", list);
        return p;
    }

    /** POST my_account/association_income_record {associationId, pageNum, pageSize}: a guild member's guild income. */
    static Object guildIncomeRecord(Call call) {
        guildGold(call.store, call.user());
        return page(call, call.store.wallets.guildIncomeRecords, r -> true);
    }

    /** POST my_account/association_withdrawal_record: a guild member's withdrawals of guild income. */
    static Object guildWithdrawalRecord(Call call) {
        guildGold(call.store, call.user());
        return page(call, call.store.wallets.guildWithdrawalRecords, r -> true);
    }

    /** GET my_account/redeem_get_residue_gold/{type}: 1 the caller's gold, 2 the guild income. */
    static Object residueGold(Call call) {
        Store.Account a = call.user();
        return "2".equals(call.path("type")) ? guildGold(call.store, a) : a.gold;
    }

    /**
     * POST my_account/exchange/{number}: number gold become number / goldPerDiamond diamonds; a
     * number that is not a whole positive amount, or beyond the gold, is refused.
     */
    static Object exchange(Call call) {
        Store.Account a = call.user();
        Book book = call.store.wallets;
        long gold = amount(call.path("number"));
        if (gold > a.gold) {
            throw Failure.error("金币余额不足");
        }
        int diamonds = (int) Math.floor(gold / book.goldPerDiamond);
        a.gold -= gold;
        a.diamond += diamonds;
        add(book.diamondRecords, a, record(book, "type", 9, "num", diamonds, "amountType", 1,
                "channel", "金币兑换", "residueDiamond", (double) a.diamond, "status", 1));
        add(book.withdrawalRecords, a, record(book, "type", 2, "withdrawalGoldNum", (double) gold,
                "residueGold", a.gold, "status", 1));
        return null;
    }

    /** POST my_account/redeem/{number}: what withdrawing number of the caller's gold gives (Redeem). */
    static Object redeem(Call call) {
        return redeem(call.store.wallets, call.user(), amount(call.path("number")), call.user().gold);
    }

    /** POST my_account/association_redeem/{number}: the same over the guild income. */
    static Object associationRedeem(Call call) {
        Store.Account a = call.user();
        return redeem(call.store.wallets, a, amount(call.path("number")), guildGold(call.store, a));
    }

    private static Object redeem(Book book, Store.Account a, long gold, double balance) {
        if (gold > balance) {
            throw Failure.error("金币余额不足");
        }
        List<String> cards = book.cards.getOrDefault(a.account, List.of());
        double yuan = gold / book.goldPerYuan;
        return Json.obj("bankCardNo", cards.isEmpty() ? null : cards.get(cards.size() - 1),
                "withdrawalGoldNum", (double) gold, "transactionAmount", yuan, "serviceFeeCount", "0%",
                "serviceFeeCountPrice", 0.0, "withdrawalAmount", yuan);
    }

    /**
     * POST my_account/withdrawal {bankCardNo, withdrawalGoldNum, type (1 own gold, 2 guild income), ...}:
     * to a bound card, within the balance; the gold leaves at once and the withdrawal waits (status 2).
     * Its record's amountType is 1 (a manual withdrawal, to the bank card).
     */
    static Object withdrawal(Call call) {
        Store.Account a = call.user();
        Book book = call.store.wallets;
        String card = call.required("bankCardNo", "请选择银行卡");
        if (!book.cards.getOrDefault(a.account, List.of()).contains(card)) {
            throw Failure.error("请先绑定银行卡");
        }
        long gold = amount(call.text("withdrawalGoldNum"));
        boolean guild = "2".equals(call.text("type"));
        if (gold > (guild ? guildGold(call.store, a) : a.gold)) {
            throw Failure.error("金币余额不足");
        }
        if (guild && (gold < 100 || gold % 1000 != 0)) {
            throw Failure.error("输入的数量应该是1000的整数倍！");
        }
        double rest;
        if (guild) {
            rest = guildGold(call.store, a) - gold;
            book.guildGold.put(a.account, rest);
        } else {
            a.gold -= gold;
            rest = a.gold;
        }
        add(guild ? book.guildWithdrawalRecords : book.withdrawalRecords, a, record(book, "type", 1,
                "withdrawalGoldNum", (double) gold, "withdrawalPrice", gold / book.goldPerYuan,
                "accountReduce", gold / book.goldPerYuan, "cardNum", card, "residueGold", rest, "status", 2, "amountType", 1));
        return null;
    }

    /** POST my_account/add_bank_card_no {name, bankCardNo, phone, bankName}: binds the card. */
    static Object addBankCard(Call call) {
        Store.Account a = call.user();
        call.required("name", "请输入持卡人姓名");
        String card = call.required("bankCardNo", "请输入银行卡号");
        if (!card.matches("\\d{12,19}")) {
            throw Failure.error("银行卡号格式错误");
        }
        List<String> cards = call.store.wallets.cards.computeIfAbsent(a.account, k -> new ArrayList<>());
        if (!cards.contains(card)) {
            cards.add(card);
        }
        return null;
    }

    /** GET my_account/show_bank_card_no: the caller's cards. */
    static Object showBankCards(Call call) {
        return new ArrayList<>(call.store.wallets.cards.getOrDefault(call.user().account, List.of()));
    }

    private static double guildGold(Store store, Store.Account a) {
        if (Guilds.associationOf(store, a) == null) {
            throw Failure.error("您还未加入公会");
        }
        return store.wallets.guildGold.getOrDefault(a.account, 0.0);
    }

    /** The bank cards bound to the account (what the bank's own records would show). */
    public static synchronized List<String> cards(String account) {
        return Server.store().wallets.cards.computeIfAbsent(account, k -> new ArrayList<>());
    }

    /** The account's withdrawals (own gold, or guild income when guild), newest first. */
    public static synchronized List<Map<String, Object>> withdrawals(String account, boolean guild) {
        Book book = Server.store().wallets;
        return new ArrayList<>((guild ? book.guildWithdrawalRecords : book.withdrawalRecords).getOrDefault(account, List.of()));
    }

    /** A whole, positive amount of gold, or a refusal. */
    private static long amount(String text) {
        long value;
        try {
            value = text == null ? 0 : (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0 || text.contains(".") && Double.parseDouble(text) != value) {
            throw Failure.error("请输入正确的数量");
        }
        return value;
    }

    private static double earned(Book book, Store.Account a, LocalDate since) {
        double sum = 0;
        for (Map<String, Object> r : book.incomeRecords.getOrDefault(a.account, List.of())) {
            if (!LocalDate.parse(((String) r.get("createTime")).substring(0, 10)).isBefore(since)) {
                sum += (Double) r.get("goldNum");
            }
        }
        return sum;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static Map<String, Object> record(Book book, Object... keysAndValues) {
        Map<String, Object> r = Json.obj(keysAndValues);
        long id = book.nextId++;
        r.put("id", id);
        r.put("recordId", String.valueOf(id));
        r.put("createTime", LocalDateTime.now().format(TIME));
        return r;
    }

    /** Writes the spending record (type 1) of diamonds a has spent on the gift giftName for receiver (a nickname). */
    static synchronized void spent(Store store, Store.Account a, int diamonds, String giftName, String receiver) {
        Book book = store.wallets;
        add(book.diamondRecords, a, record(book, "type", 1, "num", diamonds, "giftPropsName", giftName, "anchorNickname", receiver,
                "channel", "赠送礼物", "residueDiamond", (double) a.diamond, "status", 1));
    }

    /** Writes the spending record (type 5) of diamonds a has spent on game tickets. */
    static synchronized void spentOnTickets(Store store, Store.Account a, int diamonds) {
        add(store.wallets.diamondRecords, a, record(store.wallets, "type", 5, "num", diamonds, "channel", "游戏代币",
                "residueDiamond", (double) a.diamond, "status", 1));
    }

    private static void add(Map<String, List<Map<String, Object>>> records, Store.Account a, Map<String, Object> r) {
        records.computeIfAbsent(a.account, k -> new ArrayList<>()).add(0, r);
    }

    /** PageData {list, pageSize, pageNum, total} of the caller's records that match, newest first. */
    private static Object page(Call call, Map<String, List<Map<String, Object>>> records, Predicate<Map<String, Object>> wanted) {
        Store.Account a = call.user();
        int pageNum = Math.max(1, (int) Double.parseDouble(call.text("pageNum") == null ? "1" : call.text("pageNum")));
        int pageSize = Math.max(1, (int) Double.parseDouble(call.text("pageSize") == null ? "20" : call.text("pageSize")));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : records.getOrDefault(a.account, List.of())) {
            if (wanted.test(r)) {
                all.add(r);
            }
        }
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return Json.obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))),
                "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }
}
