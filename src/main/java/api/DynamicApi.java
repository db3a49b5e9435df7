/*
 * Declares the post feed endpoints as a Retrofit service. Feeds, topics, comments and likes are
 * paged queries that post a parameter map and get PageData back, while single posts are addressed
 * by an id in the path. Each call suspends through its trailing Continuation and wraps its payload
 * in BaseResult. Reporting lives under the common/ prefix rather than dynamic/.
 */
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

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DynamicApi {

    @POST("dynamic/view/attention")
    Object queryAttentionViews(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<Post>>> continuation);

    /**
     * queryAttentionViews and queryViews decode the same Post pages from different paths.
     */
    @POST("dynamic/view")
    Object queryViews(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<Post>>> continuation);

    @POST("dynamic/topic")
    Object queryTopics(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<Topic>>> continuation);

    /**
     * DELETE and GET share the dynamic/{id} route; only the annotation separates deleting from
     * fetching.
     */
    @DELETE("dynamic/{id}")
    Object deletePost(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    @GET("dynamic/{id}")
    Object getPost(@Path("id") String id, Continuation<? super BaseResult<Post>> continuation);

    @POST("dynamic/save")
    Object savePost(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Despite the particulars path, this call pages PostComment entries, and comment posts a body
     * whose reply is a single PostComment.
     */
    @POST("dynamic/particulars")
    Object queryComments(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<PostComment>>> continuation);

    @POST("dynamic/comment")
    Object comment(@Body Map<String, Object> body, Continuation<? super BaseResult<PostComment>> continuation);

    @POST("common/report")
    Object reportContent(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Report types come back as a plain List rather than a page, and the call takes no arguments.
     */
    @GET("common/get/report")
    Object getReportTypes(Continuation<? super BaseResult<List<ReportType>>> continuation);

    /**
     * Uses PUT with only the id in the path and no body.
     */
    @PUT("dynamic/like/{id}")
    Object likePost(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Like details are paged LoveList entries, sitting next to the PUT route that likePost uses.
     */
    @POST("dynamic/like/particulars")
    Object queryLikes(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<LoveList>>> continuation);
}
