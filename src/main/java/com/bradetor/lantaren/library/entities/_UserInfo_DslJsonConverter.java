/*
 * Registers one UserInfoJsonConverter with DslJson as both the reader and the writer for UserInfo,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import json.UserInfoJsonConverter;

public class _UserInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		UserInfoJsonConverter c = new UserInfoJsonConverter(dslJson);
		dslJson.registerReader(UserInfo.class, c);
		dslJson.registerWriter(UserInfo.class, c);
	}
}
