package app.util;

import java.util.LinkedHashMap;

/**
 * The card game's per-type maps (CardGameState's info, award and regulation): game type -> value,
 * in insertion order.
 */
public class ParamMap extends LinkedHashMap<Object, Object> {
}
