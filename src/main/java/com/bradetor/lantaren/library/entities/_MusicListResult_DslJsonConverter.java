package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.MusicListResultCodec;

/**
 * Registers one MusicListResultCodec for MusicListResult, used both to read and to write it.
 */
public class _MusicListResult_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same MusicListResult codec instance is registered for reading and for writing.
		MusicListResultCodec c = new MusicListResultCodec(dslJson);
		dslJson.registerReader(MusicListResult.class, c);
		dslJson.registerWriter(MusicListResult.class, c);
	}
}
