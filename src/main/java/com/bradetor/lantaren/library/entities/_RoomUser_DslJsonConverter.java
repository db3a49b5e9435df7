package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RoomUserAdapter;

/**
 * Registers one RoomUserAdapter for RoomUser, used both to read and to write it.
 */
public class _RoomUser_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// RoomUser's reader and writer are this single adapter.
		RoomUserAdapter c = new RoomUserAdapter(dslJson);
		dslJson.registerReader(RoomUser.class, c);
		dslJson.registerWriter(RoomUser.class, c);
	}
}
