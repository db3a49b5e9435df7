package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.QueryProductsResultJsonConverter;

/**
 * Registers one QueryProductsResultJsonConverter for QueryProductsResult, used both to read and to write it.
 */
public class _QueryProductsResult_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single converter instance goes to both registrations, so QueryProductsResult is read
		// and written by one object.
		QueryProductsResultJsonConverter c = new QueryProductsResultJsonConverter(dslJson);
		dslJson.registerReader(QueryProductsResult.class, c);
		dslJson.registerWriter(QueryProductsResult.class, c);
	}
}
