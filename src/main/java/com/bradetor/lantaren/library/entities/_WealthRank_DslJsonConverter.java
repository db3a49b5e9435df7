/*
 * Registers one WealthRankAdapter with DslJson as both the reader and the writer for WealthRank,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.WealthRankAdapter;

public class _WealthRank_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		WealthRankAdapter c = new WealthRankAdapter(dslJson);
		dslJson.registerReader(WealthRank.class, c);
		dslJson.registerWriter(WealthRank.class, c);
	}
}
