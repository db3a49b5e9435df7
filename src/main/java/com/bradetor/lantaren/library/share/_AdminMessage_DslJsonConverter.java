package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import data.AdminMessageAdapter;

/**
 * Registers one AdminMessageAdapter for AdminMessage, used both to read and to write it.
 */
public class _AdminMessage_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		AdminMessageAdapter c = new AdminMessageAdapter(dslJson);
		dslJson.r(AdminMessage.class, c);
		dslJson.u(AdminMessage.class, c);
	}
}
