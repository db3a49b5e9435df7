package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LevelItemJsonAdapter;

/**
 * Registers one LevelItemJsonAdapter for LevelItem, used both to read and to write it.
 */
public class _LevelItem_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same adapter instance is registered to both read and write LevelItem.
		LevelItemJsonAdapter c = new LevelItemJsonAdapter(dslJson);
		dslJson.registerReader(LevelItem.class, c);
		dslJson.registerWriter(LevelItem.class, c);
	}
}
