/*
 * Registers one PrizeItemJsonConverter with DslJson as both the reader and the writer for
 * PrizeItem, so decoding and encoding that type share one converter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.PrizeItemJsonConverter;

public class _PrizeItem_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<PrizeItem> cls = PrizeItem.class;
		PrizeItemJsonConverter prizeItemJsonConverter = new PrizeItemJsonConverter(dslJson);
		dslJson.registerReader(cls, prizeItemJsonConverter);
		dslJson.registerWriter(PrizeItem.class, prizeItemJsonConverter);
	}
}
