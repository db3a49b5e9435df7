package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.MyBagResultAdapter;

/**
 * Registers one MyBagResultAdapter for MyBagResult, used both to read and to write it.
 */
public class _MyBagResult_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single MyBagResult adapter, made for this DslJson, serves reading and writing.
		MyBagResultAdapter c = new MyBagResultAdapter(dslJson);
		dslJson.registerReader(MyBagResult.class, c);
		dslJson.registerWriter(MyBagResult.class, c);
	}
}
