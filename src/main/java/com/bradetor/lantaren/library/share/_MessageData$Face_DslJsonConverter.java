/*
 * Registers one FaceMessageAdapter with DslJson as both the reader and the writer for
 * MessageData$Face, so decoding and encoding that type share one adapter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.FaceMessageAdapter;

public class _MessageData$Face_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<MessageData$Face> cls = MessageData$Face.class;
		FaceMessageAdapter faceMessageAdapter = new FaceMessageAdapter(dslJson);
		dslJson.registerReader(cls, faceMessageAdapter);
		dslJson.registerWriter(MessageData$Face.class, faceMessageAdapter);
	}
}
