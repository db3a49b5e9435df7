package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.NoticeCountConverter;

/**
 * Registers one NoticeCountConverter for NoticeCount, used both to read and to write it.
 */
public class _NoticeCount_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One NoticeCount converter per DslJson is registered as both reader and writer.
		NoticeCountConverter c = new NoticeCountConverter(dslJson);
		dslJson.registerReader(NoticeCount.class, c);
		dslJson.registerWriter(NoticeCount.class, c);
	}
}
