package params;

import java.util.HashMap;

/**
 * The request parameters an API call sends as its JSON body (name -> value). The record pagers name
 * the same map app.params.ParamMap and p.ParamMap.
 */
public class ParamMap extends HashMap<String, Object> implements app.params.ParamMap, p.ParamMap {
}
