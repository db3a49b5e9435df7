package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.KickedListResultCodec;

/**
 * Registers one KickedListResultCodec for KickedListResult, used both to read and to write it.
 */
public class _KickedListResult_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The codec is built once for this DslJson and used for KickedListResult both ways.
		KickedListResultCodec c = new KickedListResultCodec(dslJson);
		dslJson.registerReader(KickedListResult.class, c);
		dslJson.registerWriter(KickedListResult.class, c);
	}
}
