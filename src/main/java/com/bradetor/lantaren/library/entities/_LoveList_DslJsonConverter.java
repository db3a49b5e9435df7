package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LoveListAdapter;

/**
 * Registers one LoveListAdapter for LoveList, used both to read and to write it.
 */
public class _LoveList_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same LoveList adapter instance is registered for reading and writing.
		LoveListAdapter c = new LoveListAdapter(dslJson);
		dslJson.registerReader(LoveList.class, c);
		dslJson.registerWriter(LoveList.class, c);
	}
}
