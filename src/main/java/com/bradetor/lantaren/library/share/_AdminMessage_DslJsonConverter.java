package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.AdminMessageJsonConverter;

/**
 * Registers one AdminMessageJsonConverter for AdminMessage, used both to read and to write it.
 */
public class _AdminMessage_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		AdminMessageJsonConverter c = new AdminMessageJsonConverter(dslJson);
		dslJson.registerReader(AdminMessage.class, c);
		dslJson.registerWriter(AdminMessage.class, c);
	}
}
