/*
 * Fills DRouter's route map: load makes one route call per path, each naming a scene class and,
 * where it has one, the factory and id that build it. route turns the name into a class through
 * RouteClasses.find and drops names that do not resolve or do not implement IRouterHandler. For
 * the rest it stores a HANDLER meta whose proxy comes from RouteClasses.proxy. Entries are put by
 * key, so a second call for the same path would replace the first; no path repeats here.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The route table that DRouter's Gradle plugin would generate: DRouter 2.3.0 loads
 * com.didi.drouter.loader.host.RouterLoader in RouterStore.loadHostTable (DRouter.init). Every
 * {@code @Router(path)} scene is a handler (BaseScene and its kin implement IRouterHandler) keyed
 * "scheme@@host$$path" as the plugin keys it; its proxy is the project's factory with the scene's
 * id (app.scene.SceneFactory, app.scene.DynamiteModuleLoader). Classes are named, not linked: a
 * scene that is not in the build (held out) is skipped, and DRouter then finds no route for its path.
 * The anchor search routes to its plain page (mine.anchor.AnchorRoomSearchScene).
 */
public class RouterLoader extends MetaLoader {

    /**
     * Class name of the scene factory, resolved by name in RouteClasses.proxy. The ids passed with
     * it go to its (int) constructor, and no id repeats among the routes that use it.
     */
    private static final String SCENES = "app.scene.SceneFactory";
    /**
     * Second factory, used the same way, and its ids here also do not repeat. The same number can
     * still appear under both factories, as 8 does for the splash and settings routes.
     */
    private static final String MODULES = "app.scene.DynamiteModuleLoader";

    /**
     * data is DRouter's raw route map, and it is filled only by side effect. A class that fails to
     * resolve leaves no trace except the absent key.
     */
    @Override
    public void load(Map data) {
        // Paths are taken as written: a leading slash is part of the key, so "/main/info" and
        // "main/info" would be separate entries.
        route(data, "/main/info", "com.bradetor.lantaren.mine.login.info.InfoScene", SCENES, 0);
        route(data, "/main/splash", "com.bradetor.lantaren.ui.splash.SplashScene", MODULES, 8);
        // A null factory sends RouteClasses.proxy straight to ConstructorProxy, so the 0 id is
        // never read. The scene then needs a no-argument constructor, or
        // ConstructorProxy.newInstance throws IllegalStateException.
        route(data, "/mine/login", "com.bradetor.lantaren.mine.login.LoginScene", null, 0);
        route(data, "im/chat", "com.bradetor.lantaren.im.chat.ChatScene", null, 0);
        route(data, "im/message", "com.bradetor.lantaren.im.message.MessageScene", null, 0);
        route(data, "im/noticeList", "com.bradetor.lantaren.im.notice.NoticeListScene", null, 0);
        route(data, "im/systemNoticeList", "com.bradetor.lantaren.im.notice.system.SystemNoticeListScene", null, 0);
        route(data, "main/anchorSearch", "com.bradetor.lantaren.mine.anchor.AnchorRoomSearchScene", null, 0);
        route(data, "mine/SigningChairman", "com.bradetor.lantaren.mine.guild.manager.SigningGuildScene", null, 0);
        route(data, "mine/anchorCenter", "com.bradetor.lantaren.mine.anchor.AnchorCenterScene", null, 0);
        route(data, "mine/anchorFans", "com.bradetor.lantaren.mine.anchor.AnchorFansScene", null, 0);
        route(data, "mine/attention", "com.bradetor.lantaren.mine.attention.AttentionScene", null, 0);
        route(data, "mine/bag", "com.bradetor.lantaren.mine.bag.BagScene", null, 0);
        // The wallet detail pages are built by constructor, unlike the wallet scenes further down,
        // which go through the second factory.
        route(data, "mine/balanceDetail", "com.bradetor.lantaren.wallet.account.BalanceDetailScene", null, 0);
        route(data, "mine/briefly", "com.bradetor.lantaren.mine.guild.briefly.BrieflyScene", null, 0);
        route(data, "mine/certification", "com.bradetor.lantaren.mine.security.certification.CertificationScene", SCENES, 5);
        route(data, "mine/decoration", "com.bradetor.lantaren.mine.mall.decoration.DecorationScene", SCENES, 2);
        route(data, "mine/diamondDetail", "com.bradetor.lantaren.wallet.account.DiamondDetailScene", null, 0);
        route(data, "mine/earningDayDetail", "com.bradetor.lantaren.mine.anchor.EarningDayScene", null, 0);
        route(data, "mine/earningDetail", "com.bradetor.lantaren.mine.anchor.EarningDetailScene", null, 0);
        route(data, "mine/fans", "com.bradetor.lantaren.mine.fans.FansScene", null, 0);
        route(data, "mine/feedback", "com.bradetor.lantaren.mine.feedback.FeedbackScene", null, 0);
        route(data, "mine/friends", "com.bradetor.lantaren.mine.friends.FriendsScene", null, 0);
        route(data, "mine/guildData", "com.bradetor.lantaren.mine.guild.bills.GuildBillsScene", null, 0);
        route(data, "mine/guildDetail", "com.bradetor.lantaren.wallet.account.GuildRecordScene", null, 0);
        route(data, "mine/guildRoomData", "com.bradetor.lantaren.mine.guild.bills.GuildRoomBillsScene", null, 0);
        route(data, "mine/introduction", "com.bradetor.lantaren.mine.guild.info.GuildInfoScene", null, 0);
        route(data, "mine/joinGuild", "com.bradetor.lantaren.mine.guild.join.JoinGuildScene", null, 0);
        route(data, "mine/level", "com.bradetor.lantaren.mine.level.LevelScene", null, 0);
        // Even with a factory named, the route falls back to ConstructorProxy if the factory class
        // is absent, does not implement IRouterProxy, or has no public (int) constructor that
        // succeeds.
        route(data, "mine/mall", "com.bradetor.lantaren.mine.mall.MallScene", SCENES, 1);
        route(data, "mine/mine", "com.bradetor.lantaren.mine.mine.MineScene", SCENES, 3);
        route(data, "mine/morePeople", "com.bradetor.lantaren.mine.guild.member.MorePeopleScene", null, 0);
        route(data, "mine/moreRoom", "com.bradetor.lantaren.mine.guild.room.MoreRoomScene", null, 0);
        // The report scene sits in the room package but is built by the second factory under id 1,
        // the same number the mall uses with the first factory.
        route(data, "mine/report", "com.bradetor.lantaren.room.report.ReportScene", MODULES, 1);
        route(data, "mine/security", "com.bradetor.lantaren.mine.security.SecurityScene", SCENES, 4);
        route(data, "mine/settings", "com.bradetor.lantaren.mine.settings.SettingsScene", SCENES, 8);
        route(data, "mine/task", "com.bradetor.lantaren.mine.task.TaskScene", SCENES, 13);
        route(data, "mine/updatePassword", "com.bradetor.lantaren.mine.security.password.UpdatePasswordScene", SCENES, 6);
        route(data, "mine/updatePhone", "com.bradetor.lantaren.mine.security.phone.UpdatePhoneScene", SCENES, 7);
        route(data, "mine/userLevel", "com.bradetor.lantaren.mine.level.UserLevelScene", null, 0);
        route(data, "mine/visitors", "com.bradetor.lantaren.mine.visitors.VisitorsScene", SCENES, 14);
        route(data, "mine/wealthRank", "com.bradetor.lantaren.mine.anchor.WealthRankScene", null, 0);
        // The withdrawal path opens ResultScene, not the withdraw form, which has its own
        // wallet/withdraw path below.
        route(data, "mine/withdrawal", "com.bradetor.lantaren.wallet.account.ResultScene", null, 0);
        route(data, "mine/young", "com.bradetor.lantaren.mine.settings.young.YoungScene", SCENES, 12);
        route(data, "mine/youngMask", "com.bradetor.lantaren.mine.settings.young.YoungMaskScene", SCENES, 9);
        route(data, "mine/youngMine", "com.bradetor.lantaren.mine.settings.young.YoungMineScene", SCENES, 10);
        route(data, "mine/youngPassword", "com.bradetor.lantaren.mine.settings.young.YoungPasswordScene", SCENES, 11);
        route(data, "post/bigImageScene", "com.bradetor.lantaren.post.list.BigImageScene", SCENES, 15);
        route(data, "post/bigVideoScene", "com.bradetor.lantaren.post.list.BigVideoScene", SCENES, 16);
        route(data, "post/changeUserInfo", "com.bradetor.lantaren.post.list.ChangeUserInfoScene", SCENES, 17);
        route(data, "post/detail", "com.bradetor.lantaren.post.list.PostDetailScene", SCENES, 23);
        route(data, "post/editAlbum", "com.bradetor.lantaren.post.list.EditAlbum", SCENES, 18);
        route(data, "post/interest", "com.bradetor.lantaren.post.list.InterestScene", SCENES, 19);
        route(data, "post/list", "com.bradetor.lantaren.post.list.PostListScene", SCENES, 24);
        route(data, "post/loveList", "com.bradetor.lantaren.post.list.LoveListScene", SCENES, 20);
        route(data, "post/personDetail", "com.bradetor.lantaren.post.list.PersonDetailScene", SCENES, 21);
        route(data, "post/personalSign", "com.bradetor.lantaren.post.list.PersonSignScene", SCENES, 22);
        route(data, "post/sendPost", "com.bradetor.lantaren.post.list.SendPost", SCENES, 25);
        route(data, "post/updateInt", "com.bradetor.lantaren.mine.guild.UpdateIntScene", null, 0);
        route(data, "room/list", "com.bradetor.lantaren.room.list.RoomListScene", SCENES, 28);
        route(data, "room/live", "com.bradetor.lantaren.room.live.LiveScene", SCENES, 29);
        // The wallet scenes here use the second factory with ids 10, 13, 15, 16 and 25. Id 12 goes
        // to the bank card list at the end.
        route(data, "wallet/addBankCard", "com.bradetor.lantaren.wallet.account.AddBankCardScene", MODULES, 10);
        route(data, "wallet/charge", "com.bradetor.lantaren.wallet.account.ChargeScene", MODULES, 13);
        route(data, "wallet/exchange", "com.bradetor.lantaren.wallet.account.ExchangeScene", MODULES, 15);
        route(data, "wallet/guildExchange", "com.bradetor.lantaren.wallet.account.GuildExchangeScene", MODULES, 16);
        route(data, "wallet/withdraw", "com.bradetor.lantaren.wallet.account.WithdrawScene", MODULES, 25);
        // Scenes missing from the tree, with the paths their callers navigate to; the factories
        // give their ids. The home path is inferred (the splash's targets are missing).
        route(data, "/main/home", "com.bradetor.lantaren.ui.home.HomeScene", MODULES, 5);
        route(data, "/mine/settingEnv", "com.bradetor.lantaren.ui.env.SettingEnvScene", MODULES, 4);
        route(data, "main/browser", "com.bradetor.lantaren.ui.browser.BrowserScene", MODULES, 3);
        route(data, "main/rank", "com.bradetor.lantaren.ui.rank.RankListScene", MODULES, 6);
        route(data, "main/search", "com.bradetor.lantaren.ui.search.SearchScene", MODULES, 7);
        route(data, "mine/account", "com.bradetor.lantaren.wallet.account.AccountScene", MODULES, 9);
        route(data, "mine/guild", "com.bradetor.lantaren.mine.guild.leader.GuildScene", null, 0);
        route(data, "mine/guildList", "com.bradetor.lantaren.mine.guild.center.GuildListScene", null, 0);
        route(data, "mine/guildSearch", "com.bradetor.lantaren.mine.guild.search.GuildSearchScene", null, 0);
        route(data, "mine/signing", "com.bradetor.lantaren.mine.guild.signing.SigningScene", null, 0);
        route(data, "room/giftGallery", "com.bradetor.lantaren.room.gift.GiftGalleryScene", SCENES, 27);
        // The room's people: DynamiteModuleLoader id 2; the path is inferred (no caller in the tree names it).
        route(data, "room/onlineUser", "com.bradetor.lantaren.room.user.OnlineUserListScene", MODULES, 2);
        // Nothing depends on the position of this call, since each call writes only its own key.
        route(data, "wallet/bankCardList", "com.bradetor.lantaren.wallet.account.BankCardListScene", MODULES, 12);
    }

    /**
     * The warning is suppressed because data is a raw Map, matching MetaLoader's raw load
     * signature, so put is an unchecked call.
     */
    @SuppressWarnings("unchecked")
    private static void route(Map data, String path, String className, String factory, int id) {
        // find loads the class without initializing it. It returns null for a name the class
        // loader lacks or one that fails to link, so a bad name yields null instead of an
        // exception.
        Class<?> type = RouteClasses.find(className);
        // Only handler classes are stored. A class that resolves but does not implement
        // IRouterHandler is skipped just like an unresolved one, so no key appears for its path.
        if (type == null || !IRouterHandler.class.isAssignableFrom(type)) {
            return;
        }
        // The key is "@@$$" plus the path, the scheme@@host$$path form with scheme and host empty,
        // so "wallet/charge" becomes "@@$$wallet/charge". The proxy is resolved once here at load
        // time, which also builds any factory instance now rather than per navigation.
        data.put("@@$$" + path, RouterMeta.build(RouterMeta.HANDLER).assembleRouter("", "", path, type,
                RouteClasses.proxy(type, factory, id), null, null, 0, 0, false));
    }
}
