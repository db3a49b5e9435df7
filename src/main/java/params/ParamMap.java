package params;

import java.util.HashMap;

/** The request parameters an API call sends as its JSON body (name -> value). */
public class ParamMap extends HashMap<String, Object> {
}
