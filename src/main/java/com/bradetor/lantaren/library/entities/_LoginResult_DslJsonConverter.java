package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LoginResultJsonAdapter;

/**
 * Registers one LoginResultJsonAdapter for LoginResult, used both to read and to write it.
 */
public class _LoginResult_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One LoginResult adapter per DslJson serves both reading and writing.
		LoginResultJsonAdapter c = new LoginResultJsonAdapter(dslJson);
		dslJson.registerReader(LoginResult.class, c);
		dslJson.registerWriter(LoginResult.class, c);
	}
}
