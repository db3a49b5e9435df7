package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ShowRoomVoCodec;

/**
 * Registers one ShowRoomVoCodec for ShowRoomVO, used both to read and to write it.
 */
public class _ShowRoomVO_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One codec instance is both the reader and the writer for ShowRoomVO.
		ShowRoomVoCodec c = new ShowRoomVoCodec(dslJson);
		dslJson.registerReader(ShowRoomVO.class, c);
		dslJson.registerWriter(ShowRoomVO.class, c);
	}
}
