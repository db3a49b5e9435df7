/*
 * Registers one SteamInfoAdapter with DslJson as both the reader and the writer for SteamInfo, so
 * decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SteamInfoAdapter;

public class _SteamInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		SteamInfoAdapter c = new SteamInfoAdapter(dslJson);
		dslJson.registerReader(SteamInfo.class, c);
		dslJson.registerWriter(SteamInfo.class, c);
	}
}
