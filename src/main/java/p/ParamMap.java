package p;

import java.util.Map;

/** The request parameters of a pager's call (ListPagingStore.cache), as RecordPageLoader names them. */
public interface ParamMap extends Map<String, Object> {
}
