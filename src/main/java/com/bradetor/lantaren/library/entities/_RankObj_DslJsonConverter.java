package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RankObjJsonConverter;

/**
 * Registers one RankObjJsonConverter for RankObj, used both to read and to write it.
 */
public class _RankObj_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The reader and writer for RankObj are the same converter, built on this dslJson.
		RankObjJsonConverter c = new RankObjJsonConverter(dslJson);
		dslJson.registerReader(RankObj.class, c);
		dslJson.registerWriter(RankObj.class, c);
	}
}
