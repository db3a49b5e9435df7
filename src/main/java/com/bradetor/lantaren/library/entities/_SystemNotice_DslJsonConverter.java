/*
 * Registers one SystemNoticeAdapter with DslJson as both the reader and the writer for
 * SystemNotice, so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SystemNoticeAdapter;

public class _SystemNotice_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		SystemNoticeAdapter c = new SystemNoticeAdapter(dslJson);
		dslJson.registerReader(SystemNotice.class, c);
		dslJson.registerWriter(SystemNotice.class, c);
	}
}
