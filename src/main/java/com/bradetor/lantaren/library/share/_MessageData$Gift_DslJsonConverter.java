/*
 * Registers one GiftMessageAdapter with DslJson as both the reader and the writer for
 * MessageData$Gift, so decoding and encoding that type share one adapter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.GiftMessageAdapter;

public class _MessageData$Gift_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<MessageData$Gift> cls = MessageData$Gift.class;
		GiftMessageAdapter giftMessageAdapter = new GiftMessageAdapter(dslJson);
		dslJson.registerReader(cls, giftMessageAdapter);
		dslJson.registerWriter(MessageData$Gift.class, giftMessageAdapter);
	}
}
