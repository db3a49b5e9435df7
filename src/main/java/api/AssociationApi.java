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

import ni.a_2;
import ni.f_2;
import ni.o_2;
import ni.s_2;

import xg.d_2;

/**
 * Association management endpoints: applications, members, live streams, bills and ownership
 * changes.
 */
public interface AssociationApi {

    @o_2("my_association/query_association")
    Object queryAssociations(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<Guild>>> continuation);

    /**
     * Applications and members both come back as pages of Apply.
     */
    @o_2("my_association/get_association_apply_manage")
    Object queryApplyManage(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<Apply>>> continuation);

    @o_2("my_association/get_association_member_manage")
    Object queryMemberManage(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<Apply>>> continuation);

    @f_2("my_association/get_association_apply/{id}")
    Object getAssociationApply(@s_2("id") String id, d_2<? super BaseResult<AssociationApply>> continuation);

    /**
     * Returns a Boolean check for the given association id.
     */
    @f_2("my_association/judge_user/{associationId}")
    Object judgeUser(@s_2("associationId") String id, d_2<? super BaseResult<Boolean>> continuation);

    @f_2("my_association/get_association_brief/{associationId}")
    Object getAssociationBrief(@s_2("associationId") String associationId, d_2<? super BaseResult<Briefly>> continuation);

    @o_2("my_association/association_apply_manage")
    Object manageAssociationApply(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @o_2("my_association/association_member_manage")
    Object manageMembers(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @o_2("my_association/update_association_brief")
    Object updateAssociationBrief(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @f_2("my_association/association_simple_lord")
    Object getAssociationLeader(d_2<? super BaseResult<GuildLeader>> continuation);

    @o_2("my_association/association_live_stream")
    Object queryLiveStreams(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<LiveStreamList>>> continuation);

    /**
     * The member view and the president view of water bills share one StreamBill response type and
     * differ only by route.
     */
    @o_2("my_association/association_live_stream_water_bills")
    Object getLiveStreamWaterBills(@a_2 Map<String, Object> body, d_2<? super BaseResult<StreamBill>> continuation);

    @o_2("my_association/association_member")
    Object queryMembers(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<UserList>>> continuation);

    /**
     * Lists the members who can be chosen before calling changeOwner.
     */
    @o_2("my_association/association_live_stream/change_owner_get")
    Object queryChangeOwnerMembers(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<GuildMember>>> continuation);

    @o_2("my_association/association_live_stream/change_owner")
    Object changeOwner(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    /**
     * The id goes in the path; despite the method name this is sent with o_2 like the other posts.
     */
    @o_2("my_association/association_apply/{id}")
    Object deleteAssociationApply(@s_2("id") String id, d_2<? super BaseResult<Object>> continuation);

    /**
     * No parameters; the association comes from the caller's context.
     */
    @f_2("my_association/association_simple_lord/contract_management")
    Object getContractManagement(d_2<? super BaseResult<SignManager>> continuation);

    @o_2("my_association/association_live_stream_water_bills_president")
    Object getLiveStreamWaterBillsPresident(@a_2 Map<String, Object> body, d_2<? super BaseResult<StreamBill>> continuation);
}
