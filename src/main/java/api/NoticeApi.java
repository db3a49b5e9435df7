package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Gift;
import com.bradetor.lantaren.library.entities.GiftSpec;
import com.bradetor.lantaren.library.entities.NoticeCount;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.Photo;
import com.bradetor.lantaren.library.entities.SystemNotice;
import com.bradetor.lantaren.library.entities.UserNotice;
import com.bradetor.lantaren.library.entities.VersionInfo;

import java.util.List;
import java.util.Map;

import ni.a_2;
import ni.f_2;
import ni.l_2;
import ni.o_2;
import ni.p_2;
import ni.q_2;
import ni.s_2;
import ni.t_2;

import xg.d_2;
import xh.d0_2;

/**
 * User and system notices, help, version checks, gifts and file upload.
 */
public interface NoticeApi {
    @o_2("user_inform/query")
    Object queryUserNotices(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<UserNotice>>> continuation);

    @f_2("user_inform/unread")
    Object getUnreadCount(d_2<? super BaseResult<NoticeCount>> continuation);

    /**
     * Marks every user notice of the given type as read in one call.
     */
    @f_2("user_inform/batch_read_receipt/{type}")
    Object markAllUserNoticesRead(@s_2("type") int type, d_2<? super BaseResult<Object>> continuation);

    @o_2("sys_notice/query")
    Object querySystemNotices(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<SystemNotice>>> continuation);

    @f_2("sys_notice/read_receipt/{id}")
    Object markSystemNoticeRead(@s_2("id") String id, d_2<? super BaseResult<Object>> continuation);

    @f_2("user_inform/read_receipt/{id}")
    Object markUserNoticeRead(@s_2("id") String id, d_2<? super BaseResult<Object>> continuation);

    /**
     * Sent with the p_2 method annotation, unlike the o_2 posts around it.
     */
    @p_2("help_and_service/add")
    Object addHelpService(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @f_2("customer_service/query")
    Object getCustomerService(d_2<? super BaseResult<String>> continuation);

    /**
     * Client type and current version go in the query string; the response carries the version
     * info.
     */
    @f_2("settings/check_version")
    Object checkVersion(@t_2("type") String type, @t_2("version") String version, d_2<? super BaseResult<VersionInfo>> continuation);

    @f_2("live_room/get_all_gift")
    Object getAllGifts(d_2<? super BaseResult<List<Gift>>> continuation);

    @f_2("live_room/get_give_gift")
    Object getGiveGifts(d_2<? super BaseResult<List<GiftSpec>>> continuation);

    /**
     * An absolute URL here replaces the client's base URL for this call only.
     */
    @o_2("http://203.0.113.10:7002/app/biz_common/file/oss/upload")
    @l_2
    Object uploadFiles(@q_2 List<d0_2> images, d_2<? super BaseResult<List<Photo>>> continuation);

    @f_2("launch_page/get_content")
    Object getLaunchPageContent(@t_2("type") String type, d_2<? super BaseResult<String>> continuation);
}
