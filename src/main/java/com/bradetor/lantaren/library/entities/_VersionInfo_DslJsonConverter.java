/*
 * Registers one VersionInfoJsonConverter with DslJson as both the reader and the writer for
 * VersionInfo, so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.VersionInfoJsonConverter;

public class _VersionInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		VersionInfoJsonConverter c = new VersionInfoJsonConverter(dslJson);
		dslJson.registerReader(VersionInfo.class, c);
		dslJson.registerWriter(VersionInfo.class, c);
	}
}
