package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.TaskGiftConverter;

/**
 * Registers one TaskGiftConverter for TaskGift, used both to read and to write it.
 */
public class _TaskGift_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		TaskGiftConverter c = new TaskGiftConverter(dslJson);
		dslJson.r(TaskGift.class, c);
		dslJson.u(TaskGift.class, c);
	}
}
