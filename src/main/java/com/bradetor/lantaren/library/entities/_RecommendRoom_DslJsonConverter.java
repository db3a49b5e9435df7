package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RecommendRoomCodec;

/**
 * Registers one RecommendRoomCodec for RecommendRoom, used both to read and to write it.
 */
public class _RecommendRoom_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The reader and writer registered for RecommendRoom are one and the same codec.
		RecommendRoomCodec c = new RecommendRoomCodec(dslJson);
		dslJson.registerReader(RecommendRoom.class, c);
		dslJson.registerWriter(RecommendRoom.class, c);
	}
}
