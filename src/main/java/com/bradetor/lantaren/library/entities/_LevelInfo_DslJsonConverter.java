package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LevelInfoJsonConverter;

/**
 * Registers one LevelInfoJsonConverter for LevelInfo, used both to read and to write it.
 */
public class _LevelInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One LevelInfo converter per DslJson is shared by the reader and the writer.
		LevelInfoJsonConverter c = new LevelInfoJsonConverter(dslJson);
		dslJson.registerReader(LevelInfo.class, c);
		dslJson.registerWriter(LevelInfo.class, c);
	}
}
