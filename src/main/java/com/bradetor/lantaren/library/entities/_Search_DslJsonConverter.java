package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SearchConverter;

/**
 * Registers one SearchConverter for Search, used both to read and to write it.
 */
public class _Search_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One SearchConverter serves Search both ways through both registrations.
		SearchConverter c = new SearchConverter(dslJson);
		dslJson.registerReader(Search.class, c);
		dslJson.registerWriter(Search.class, c);
	}
}
