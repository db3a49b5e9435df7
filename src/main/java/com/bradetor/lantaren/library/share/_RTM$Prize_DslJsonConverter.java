/*
 * Registers one RtmPrizeJsonConverter with DslJson as both the reader and the writer for
 * RTM$Prize, so decoding and encoding that type share one converter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.RtmPrizeJsonConverter;

public class _RTM$Prize_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<RTM$Prize> cls = RTM$Prize.class;
		RtmPrizeJsonConverter rtmPrizeJsonConverter = new RtmPrizeJsonConverter(dslJson);
		dslJson.registerReader(cls, rtmPrizeJsonConverter);
		dslJson.registerWriter(RTM$Prize.class, rtmPrizeJsonConverter);
	}
}
