package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ListSearchUserCodec;

/**
 * Registers one ListSearchUserCodec for ListSearchUser, used both to read and to write it.
 */
public class _ListSearchUser_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The codec is made once per DslJson and used both to read and to write ListSearchUser.
		ListSearchUserCodec c = new ListSearchUserCodec(dslJson);
		dslJson.registerReader(ListSearchUser.class, c);
		dslJson.registerWriter(ListSearchUser.class, c);
	}
}
