package app.params;

import java.util.Map;

/** The request parameters of a pager's call (ListPagingStore.cache), as DiamondPageSource and BalancePageSource name them. */
public interface ParamMap extends Map<String, Object> {
}
