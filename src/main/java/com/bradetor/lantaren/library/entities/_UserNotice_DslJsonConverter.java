/*
 * Registers one UserNoticeAdapter with DslJson as both the reader and the writer for UserNotice,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.UserNoticeAdapter;

public class _UserNotice_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		UserNoticeAdapter c = new UserNoticeAdapter(dslJson);
		dslJson.registerReader(UserNotice.class, c);
		dslJson.registerWriter(UserNotice.class, c);
	}
}
