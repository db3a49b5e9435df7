/*
 * Registers one UserInfoSimplifyJsonConverter with DslJson as both the reader and the writer for
 * UserInfoSimplify, so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.UserInfoSimplifyJsonConverter;

public class _UserInfoSimplify_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		UserInfoSimplifyJsonConverter c = new UserInfoSimplifyJsonConverter(dslJson);
		dslJson.registerReader(UserInfoSimplify.class, c);
		dslJson.registerWriter(UserInfoSimplify.class, c);
	}
}
