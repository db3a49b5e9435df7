package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.LoveList;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.Post;
import com.bradetor.lantaren.library.entities.PostComment;
import com.bradetor.lantaren.library.entities.ReportType;
import com.bradetor.lantaren.library.entities.Topic;

import java.util.List;
import java.util.Map;

import ni.a_2;
import ni.b_2;
import ni.f_2;
import ni.o_2;
import ni.p_2;
import ni.s_2;

import xg.d_2;

/**
 * Posts, topics, comments, likes and reports.
 */
public interface DynamicApi {

    @o_2("dynamic/view/attention")
    Object queryAttentionViews(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<Post>>> continuation);

    @o_2("dynamic/view")
    Object queryViews(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<Post>>> continuation);

    @o_2("dynamic/topic")
    Object queryTopics(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<Topic>>> continuation);

    /**
     * b_2 and f_2 share the dynamic/{id} route; only the annotation separates deleting from
     * fetching.
     */
    @b_2("dynamic/{id}")
    Object deletePost(@s_2("id") String id, d_2<? super BaseResult<Object>> continuation);

    @f_2("dynamic/{id}")
    Object getPost(@s_2("id") String id, d_2<? super BaseResult<Post>> continuation);

    @o_2("dynamic/save")
    Object savePost(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @o_2("dynamic/particulars")
    Object queryComments(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<PostComment>>> continuation);

    /**
     * Returns the created comment so it can be shown without reloading.
     */
    @o_2("dynamic/comment")
    Object comment(@a_2 Map<String, Object> body, d_2<? super BaseResult<PostComment>> continuation);

    @o_2("common/report")
    Object reportContent(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    /**
     * Report reasons come from the server, so no fixed list is kept in the client.
     */
    @f_2("common/get/report")
    Object getReportTypes(d_2<? super BaseResult<List<ReportType>>> continuation);

    /**
     * Uses p_2 with only the id in the path and no body.
     */
    @p_2("dynamic/like/{id}")
    Object likePost(@s_2("id") String id, d_2<? super BaseResult<Object>> continuation);

    @o_2("dynamic/like/particulars")
    Object queryLikes(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<LoveList>>> continuation);
}
