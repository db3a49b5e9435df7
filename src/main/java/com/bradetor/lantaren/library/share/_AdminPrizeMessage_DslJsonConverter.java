package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.AdminPrizeMessageJsonConverter;

/**
 * Registers one AdminPrizeMessageJsonConverter for AdminPrizeMessage, shared by the reader and writer
 * registrations below.
 */
public class _AdminPrizeMessage_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		AdminPrizeMessageJsonConverter c = new AdminPrizeMessageJsonConverter(dslJson);
		dslJson.registerReader(AdminPrizeMessage.class, c);
		dslJson.registerWriter(AdminPrizeMessage.class, c);
	}
}
