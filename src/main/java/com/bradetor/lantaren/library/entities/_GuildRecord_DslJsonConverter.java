package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GuildRecordJsonConverter;

/**
 * Registers one GuildRecordJsonConverter for GuildRecord, used both to read and to write it.
 */
public class _GuildRecord_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same converter instance is registered as GuildRecord's reader and as its writer.
		GuildRecordJsonConverter c = new GuildRecordJsonConverter(dslJson);
		dslJson.registerReader(GuildRecord.class, c);
		dslJson.registerWriter(GuildRecord.class, c);
	}
}
