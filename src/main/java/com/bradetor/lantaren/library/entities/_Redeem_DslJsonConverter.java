package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RedeemJsonConverter;

/**
 * Registers one RedeemJsonConverter for Redeem, used both to read and to write it.
 */
public class _Redeem_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// Redeem's reader and writer are this single converter.
		RedeemJsonConverter c = new RedeemJsonConverter(dslJson);
		dslJson.registerReader(Redeem.class, c);
		dslJson.registerWriter(Redeem.class, c);
	}
}
