package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.QueryProductsResult;
import com.bradetor.lantaren.library.entities.TimeOption;

import java.util.List;
import java.util.Map;

import ni.a_2;
import ni.f_2;
import ni.o_2;

import xg.d_2;

/**
 * Shop purchases, owned attire and rental time options.
 */
public interface ShopApi {
    @o_2("shopping_mall/buy")
    Object buy(@a_2 Map<String, Object> params, d_2<? super BaseResult<Object>> continuation);

    /**
     * Shop items and owned attire share the QueryProductsResult response type.
     */
    @f_2("shopping_mall/query_all")
    Object queryAllProducts(d_2<? super BaseResult<QueryProductsResult>> continuation);

    @f_2("user_attire/query")
    Object queryAttire(d_2<? super BaseResult<QueryProductsResult>> continuation);

    /**
     * The body selects which owned item to wear.
     */
    @o_2("user_attire/wear")
    Object wearAttire(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    @f_2("shopping_mall/time_options")
    Object getTimeOptions(d_2<? super BaseResult<List<TimeOption>>> continuation);
}
