/*
 * Declares the endpoints for browsing and running an association as a Retrofit service, with each
 * call suspending through its trailing Continuation and returning its payload inside BaseResult.
 * Paged queries post a parameter map and receive PageData, lookups put an id in the path and use
 * GET, and management actions post a map and expect an Object payload. Nothing in the interface
 * ties the calls together or fixes an order, so any sequencing is up to callers.
 */
package api;

import com.bradetor.lantaren.library.entities.Apply;
import com.bradetor.lantaren.library.entities.AssociationApply;
import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Briefly;
import com.bradetor.lantaren.library.entities.Guild;
import com.bradetor.lantaren.library.entities.GuildLeader;
import com.bradetor.lantaren.library.entities.GuildMember;
import com.bradetor.lantaren.library.entities.LiveStreamList;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.SignManager;
import com.bradetor.lantaren.library.entities.StreamBill;
import com.bradetor.lantaren.library.entities.UserList;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AssociationApi {

    @POST("my_association/query_association")
    Object queryAssociations(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<Guild>>> continuation);

    /**
     * The apply-manage and member-manage queries both page Apply entries; the matching write calls
     * are manageAssociationApply and manageMembers.
     */
    @POST("my_association/get_association_apply_manage")
    Object queryApplyManage(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<Apply>>> continuation);

    @POST("my_association/get_association_member_manage")
    Object queryMemberManage(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<Apply>>> continuation);

    @GET("my_association/get_association_apply/{id}")
    Object getAssociationApply(@Path("id") String id, Continuation<? super BaseResult<AssociationApply>> continuation);

    /**
     * The Java parameter is named id but binds to the {associationId} segment, and the reply is a
     * bare Boolean.
     */
    @GET("my_association/judge_user/{associationId}")
    Object judgeUser(@Path("associationId") String id, Continuation<? super BaseResult<Boolean>> continuation);

    @GET("my_association/get_association_brief/{associationId}")
    Object getAssociationBrief(@Path("associationId") String associationId, Continuation<? super BaseResult<Briefly>> continuation);

    @POST("my_association/association_apply_manage")
    Object manageAssociationApply(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    @POST("my_association/association_member_manage")
    Object manageMembers(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    @POST("my_association/update_association_brief")
    Object updateAssociationBrief(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    @GET("my_association/association_simple_lord")
    Object getAssociationLeader(Continuation<? super BaseResult<GuildLeader>> continuation);

    /**
     * This call pages LiveStreamList entries, while the two water-bill calls each return a single
     * StreamBill rather than a page.
     */
    @POST("my_association/association_live_stream")
    Object queryLiveStreams(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<LiveStreamList>>> continuation);

    @POST("my_association/association_live_stream_water_bills")
    Object getLiveStreamWaterBills(@Body Map<String, Object> body, Continuation<? super BaseResult<StreamBill>> continuation);

    @POST("my_association/association_member")
    Object queryMembers(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<UserList>>> continuation);

    /**
     * Pages GuildMember entries from change_owner_get; changeOwner posts a map to the sibling
     * change_owner path.
     */
    @POST("my_association/association_live_stream/change_owner_get")
    Object queryChangeOwnerMembers(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<GuildMember>>> continuation);

    @POST("my_association/association_live_stream/change_owner")
    Object changeOwner(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The id goes in the path; despite the method name this is sent with POST like the other posts.
     */
    @POST("my_association/association_apply/{id}")
    Object deleteAssociationApply(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    /**
     * A GET with no arguments under association_simple_lord, the same prefix that
     * getAssociationLeader uses.
     */
    @GET("my_association/association_simple_lord/contract_management")
    Object getContractManagement(Continuation<? super BaseResult<SignManager>> continuation);

    /**
     * Posts to the _president variant of the water-bills path and decodes the same StreamBill type
     * as getLiveStreamWaterBills.
     */
    @POST("my_association/association_live_stream_water_bills_president")
    Object getLiveStreamWaterBillsPresident(@Body Map<String, Object> body, Continuation<? super BaseResult<StreamBill>> continuation);
}
