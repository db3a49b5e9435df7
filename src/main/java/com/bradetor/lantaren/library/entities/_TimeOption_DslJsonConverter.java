/*
 * Registers one TimeOptionAdapter with DslJson as both the reader and the writer for TimeOption,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.TimeOptionAdapter;

public class _TimeOption_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		TimeOptionAdapter c = new TimeOptionAdapter(dslJson);
		dslJson.registerReader(TimeOption.class, c);
		dslJson.registerWriter(TimeOption.class, c);
	}
}
