package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RedPacketInfoAdapter;

/**
 * Registers one RedPacketInfoAdapter for RedPacketInfo, used both to read and to write it.
 */
public class _RedPacketInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One adapter instance, built with this dslJson, reads and writes RedPacketInfo.
		RedPacketInfoAdapter c = new RedPacketInfoAdapter(dslJson);
		dslJson.registerReader(RedPacketInfo.class, c);
		dslJson.registerWriter(RedPacketInfo.class, c);
	}
}
