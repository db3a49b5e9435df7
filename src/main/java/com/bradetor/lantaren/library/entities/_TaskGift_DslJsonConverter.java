/*
 * Registers one TaskGiftConverter with DslJson as both the reader and the writer for TaskGift, so
 * decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.TaskGiftConverter;

public class _TaskGift_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		TaskGiftConverter c = new TaskGiftConverter(dslJson);
		dslJson.registerReader(TaskGift.class, c);
		dslJson.registerWriter(TaskGift.class, c);
	}
}
