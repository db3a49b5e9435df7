/*
 * Registers one VoListJsonAdapter with DslJson as both the reader and the writer for VoList, so
 * decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.VoListJsonAdapter;

public class _VoList_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		VoListJsonAdapter c = new VoListJsonAdapter(dslJson);
		dslJson.registerReader(VoList.class, c);
		dslJson.registerWriter(VoList.class, c);
	}
}
