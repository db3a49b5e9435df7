/*
 * Registers one EnterMessageAdapter with DslJson as both the reader and the writer for
 * MessageData$Enter, so decoding and encoding that type share one adapter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.EnterMessageAdapter;

public class _MessageData$Enter_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<MessageData$Enter> cls = MessageData$Enter.class;
		EnterMessageAdapter enterMessageAdapter = new EnterMessageAdapter(dslJson);
		dslJson.registerReader(cls, enterMessageAdapter);
		dslJson.registerWriter(MessageData$Enter.class, enterMessageAdapter);
	}
}
