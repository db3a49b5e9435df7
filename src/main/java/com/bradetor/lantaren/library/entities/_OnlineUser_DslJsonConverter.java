package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.OnlineUserJsonAdapter;

/**
 * Registers one OnlineUserJsonAdapter for OnlineUser, used both to read and to write it.
 */
public class _OnlineUser_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same OnlineUser adapter instance handles both directions for this DslJson.
		OnlineUserJsonAdapter c = new OnlineUserJsonAdapter(dslJson);
		dslJson.registerReader(OnlineUser.class, c);
		dslJson.registerWriter(OnlineUser.class, c);
	}
}
