/*
 * Registers one UserMuteStateCodec with DslJson as both the reader and the writer for
 * UserMuteState, so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.UserMuteStateCodec;

public class _UserMuteState_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		UserMuteStateCodec c = new UserMuteStateCodec(dslJson);
		dslJson.registerReader(UserMuteState.class, c);
		dslJson.registerWriter(UserMuteState.class, c);
	}
}
