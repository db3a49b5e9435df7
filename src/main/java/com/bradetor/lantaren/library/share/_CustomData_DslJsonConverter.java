/*
 * Registers one CustomDataAdapter with DslJson as both the reader and the writer for CustomData,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.CustomDataAdapter;

public class _CustomData_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		CustomDataAdapter c = new CustomDataAdapter(dslJson);
		dslJson.registerReader(CustomData.class, c);
		dslJson.registerWriter(CustomData.class, c);
	}
}
