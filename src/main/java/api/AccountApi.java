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

import ni.a_2;
import ni.f_2;
import ni.o_2;
import ni.s_2;

import xg.d_2;

/**
 * Account, wallet and payment endpoints. Each method takes a continuation and returns Object, the
 * suspend-function form, so callers invoke them from coroutines.
 */
public interface AccountApi {

    /**
     * Paged queries here take filter and paging fields as a map in the request body.
     */
    @o_2("my_account/income_record")
    Object queryIncomeRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<IncomeWithdrawalRecord>>> continuation);

    @f_2("my_account/show_bank_card_no")
    Object getBankCardNumbers(d_2<? super BaseResult<List<String>>> continuation);

    /**
     * The type goes into the URL path, so it must be a plain int.
     */
    @f_2("my_account/redeem_get_residue_gold/{type}")
    Object getResidueGold(@s_2("type") int type, d_2<? super BaseResult<Double>> continuation);

    /**
     * The number is inserted into the path; characters such as '/' would change the route unless
     * encoded.
     */
    @o_2("my_account/redeem/{number}")
    Object redeem(@s_2("number") String number, d_2<? super BaseResult<Redeem>> continuation);

    @o_2("my_account/add_bank_card_no")
    Object addBankCard(@a_2 Map<String, Object> params, d_2<? super BaseResult<Object>> continuation);

    @o_2("my_account/charge_record")
    Object queryChargeRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<DiamondRecord>>> continuation);

    @o_2("my_account/association_income_record")
    Object queryAssociationIncomeRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<GuildRecord>>> continuation);

    @o_2("my_account/association_withdrawal_record")
    Object queryAssociationWithdrawalRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<GuildRecord>>> continuation);

    @o_2("my_account/withdrawal_record")
    Object queryWithdrawalRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<IncomeWithdrawalRecord>>> continuation);

    @f_2("my_account/account_simple")
    Object getAccountSummary(d_2<? super BaseResult<AccountResult>> continuation);

    @o_2("my_account/consume_record")
    Object queryConsumeRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<DiamondRecord>>> continuation);

    /**
     * Same response shape as redeem, but on the association route.
     */
    @o_2("my_account/association_redeem/{number}")
    Object redeemForAssociation(@s_2("number") String number, d_2<? super BaseResult<Redeem>> continuation);

    @o_2("my_account/withdrawal")
    Object withdraw(@a_2 Map<String, Object> params, d_2<? super BaseResult<Object>> continuation);

    /**
     * The result is a single string from the server.
     */
    @o_2("pay/create_pay")
    Object createPay(@a_2 Map<String, Object> body, d_2<? super BaseResult<String>> continuation);

    @o_2("my_account/exchange/{number}")
    Object exchange(@s_2("number") String number, d_2<? super BaseResult<Object>> continuation);
}
