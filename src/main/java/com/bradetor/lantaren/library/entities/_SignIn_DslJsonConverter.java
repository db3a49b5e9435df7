package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SignInAdapter;

/**
 * Registers one SignInAdapter for SignIn, used both to read and to write it.
 */
public class _SignIn_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same SignInAdapter object handles SignIn in both directions.
		SignInAdapter c = new SignInAdapter(dslJson);
		dslJson.registerReader(SignIn.class, c);
		dslJson.registerWriter(SignIn.class, c);
	}
}
