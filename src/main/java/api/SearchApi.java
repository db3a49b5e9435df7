package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Search;

import java.util.Map;

import ni.o_2;

/**
 * Search takes its criteria only through the map body.
 */
public interface SearchApi {

    @o_2("homepage/search_bar")
    Object search(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Search>> continuation);
}
