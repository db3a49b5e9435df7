/*
 * Registers one RedPacketAdapter with DslJson as both the reader and the writer for
 * MessageData$RedPacket, so decoding and encoding that type share one adapter instance.
 */
package com.bradetor.lantaren.library.share;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.room.data.RedPacketAdapter;

public class _MessageData$RedPacket_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<MessageData$RedPacket> cls = MessageData$RedPacket.class;
		RedPacketAdapter redPacketAdapter = new RedPacketAdapter(dslJson);
		dslJson.registerReader(cls, redPacketAdapter);
		dslJson.registerWriter(MessageData$RedPacket.class, redPacketAdapter);
	}
}
