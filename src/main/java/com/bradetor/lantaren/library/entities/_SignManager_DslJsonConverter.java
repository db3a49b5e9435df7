package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SignManagerConverter;

/**
 * Registers one SignManagerConverter for SignManager, used both to read and to write it.
 */
public class _SignManager_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One SignManagerConverter, built on this dslJson, is registered as both SignManager's
		// reader and writer.
		SignManagerConverter c = new SignManagerConverter(dslJson);
		dslJson.registerReader(SignManager.class, c);
		dslJson.registerWriter(SignManager.class, c);
	}
}
