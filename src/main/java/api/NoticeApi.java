/*
 * Declares the notice, help, version, gift, upload and launch-page endpoints as one Retrofit
 * service, with each call suspending through its trailing Continuation and replying inside
 * BaseResult. User and system notices are paged by posting a parameter map, and their read
 * receipts are GETs keyed by an id or a type in the path. Parameters marked with Query become URL
 * query strings, and the upload sends multipart parts instead of a map.
 */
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

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NoticeApi {
    @POST("user_inform/query")
    Object queryUserNotices(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<UserNotice>>> continuation);

    @GET("user_inform/unread")
    Object getUnreadCount(Continuation<? super BaseResult<NoticeCount>> continuation);

    /**
     * The int type fills the path, so marking a whole category as read is a GET with no body,
     * while markUserNoticeRead handles one notice by id.
     */
    @GET("user_inform/batch_read_receipt/{type}")
    Object markAllUserNoticesRead(@Path("type") int type, Continuation<? super BaseResult<Object>> continuation);

    @POST("sys_notice/query")
    Object querySystemNotices(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<SystemNotice>>> continuation);

    @GET("sys_notice/read_receipt/{id}")
    Object markSystemNoticeRead(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    @GET("user_inform/read_receipt/{id}")
    Object markUserNoticeRead(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Sent with the PUT method annotation, unlike the POST posts around it.
     */
    @PUT("help_and_service/add")
    Object addHelpService(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    @GET("customer_service/query")
    Object getCustomerService(Continuation<? super BaseResult<String>> continuation);

    /**
     * Both arguments go into the query string, so type a and version b give
     * settings/check_version?type=a&version=b, and Retrofit URL-encodes the values.
     */
    @GET("settings/check_version")
    Object checkVersion(@Query("type") String type, @Query("version") String version, Continuation<? super BaseResult<VersionInfo>> continuation);

    @GET("live_room/get_all_gift")
    Object getAllGifts(Continuation<? super BaseResult<List<Gift>>> continuation);

    @GET("live_room/get_give_gift")
    Object getGiveGifts(Continuation<? super BaseResult<List<GiftSpec>>> continuation);

    /**
     * The annotation holds a full URL, so Retrofit sends this upload there instead of resolving it
     * against the base URL, and each MultipartBody.Part in the list becomes one part of the body.
     */
    @POST("http://203.0.113.10:7002/app/biz_common/file/oss/upload")
    @Multipart
    Object uploadFiles(@Part List<MultipartBody.Part> images, Continuation<? super BaseResult<List<Photo>>> continuation);

    @GET("launch_page/get_content")
    Object getLaunchPageContent(@Query("type") String type, Continuation<? super BaseResult<String>> continuation);
}
