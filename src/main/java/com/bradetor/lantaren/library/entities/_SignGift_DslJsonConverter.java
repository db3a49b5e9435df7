package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SignGiftAdapter;

/**
 * Registers one SignGiftAdapter for SignGift, used both to read and to write it.
 */
public class _SignGift_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// SignGift's reader and writer are this one adapter.
		SignGiftAdapter c = new SignGiftAdapter(dslJson);
		dslJson.registerReader(SignGift.class, c);
		dslJson.registerWriter(SignGift.class, c);
	}
}
