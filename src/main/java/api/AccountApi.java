/*
 * Declares the account and wallet endpoints as a Retrofit service interface, and Retrofit builds
 * the implementation that sends each request to a path resolved against the client's base URL.
 * Each method takes a trailing Continuation and returns Object, the shape Retrofit runs as a
 * suspending call, and the decoded reply arrives wrapped in BaseResult. Record queries post a
 * parameter map as the request body and get PageData pages back, while lookups and redeem actions
 * carry their key in the URL path. Nothing here links the calls or fixes their order.
 */
package api;

import com.bradetor.lantaren.library.entities.AccountResult;
import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.DiamondRecord;
import com.bradetor.lantaren.library.entities.GuildRecord;
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.Redeem;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountApi {

    @POST("my_account/income_record")
    Object queryIncomeRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<IncomeWithdrawalRecord>>> continuation);

    @GET("my_account/show_bank_card_no")
    Object getBankCardNumbers(Continuation<? super BaseResult<List<String>>> continuation);

    /**
     * The int type is written into the path as its decimal text, so 2 gives
     * my_account/redeem_get_residue_gold/2, and the payload is a single Double.
     */
    @GET("my_account/redeem_get_residue_gold/{type}")
    Object getResidueGold(@Path("type") int type, Continuation<? super BaseResult<Double>> continuation);

    /**
     * Sends a POST whose only argument is the number in the path, with no body;
     * redeemForAssociation has the same shape under association_redeem.
     */
    @POST("my_account/redeem/{number}")
    Object redeem(@Path("number") String number, Continuation<? super BaseResult<Redeem>> continuation);

    @POST("my_account/add_bank_card_no")
    Object addBankCard(@Body Map<String, Object> params, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Charge and consume records share DiamondRecord pages, while the personal income and
     * withdrawal queries share IncomeWithdrawalRecord pages.
     */
    @POST("my_account/charge_record")
    Object queryChargeRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<DiamondRecord>>> continuation);

    @POST("my_account/association_income_record")
    Object queryAssociationIncomeRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<GuildRecord>>> continuation);

    @POST("my_account/association_withdrawal_record")
    Object queryAssociationWithdrawalRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<GuildRecord>>> continuation);

    @POST("my_account/withdrawal_record")
    Object queryWithdrawalRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<IncomeWithdrawalRecord>>> continuation);

    @GET("my_account/account_simple")
    Object getAccountSummary(Continuation<? super BaseResult<AccountResult>> continuation);

    @POST("my_account/consume_record")
    Object queryConsumeRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<DiamondRecord>>> continuation);

    @POST("my_account/association_redeem/{number}")
    Object redeemForAssociation(@Path("number") String number, Continuation<? super BaseResult<Redeem>> continuation);

    @POST("my_account/withdrawal")
    Object withdraw(@Body Map<String, Object> params, Continuation<? super BaseResult<Object>> continuation);

    /**
     * This is the only path here outside the my_account prefix, and its payload is a String.
     */
    @POST("pay/create_pay")
    Object createPay(@Body Map<String, Object> body, Continuation<? super BaseResult<String>> continuation);

    @POST("my_account/exchange/{number}")
    Object exchange(@Path("number") String number, Continuation<? super BaseResult<Object>> continuation);
}
