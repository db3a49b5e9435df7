package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import data.AdminPrizeMessageAdapter;

/**
 * Registers one AdminPrizeMessageAdapter for AdminPrizeMessage, shared by the reader and writer
 * registrations below.
 */
public class _AdminPrizeMessage_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		AdminPrizeMessageAdapter c = new AdminPrizeMessageAdapter(dslJson);
		dslJson.r(AdminPrizeMessage.class, c);
		dslJson.u(AdminPrizeMessage.class, c);
	}
}
