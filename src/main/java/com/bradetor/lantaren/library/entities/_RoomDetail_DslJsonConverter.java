package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RoomDetailCodec;

/**
 * Registers one RoomDetailCodec for RoomDetail, used both to read and to write it.
 */
public class _RoomDetail_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One codec object serves RoomDetail both ways; both calls pass the same instance.
		RoomDetailCodec c = new RoomDetailCodec(dslJson);
		dslJson.registerReader(RoomDetail.class, c);
		dslJson.registerWriter(RoomDetail.class, c);
	}
}
