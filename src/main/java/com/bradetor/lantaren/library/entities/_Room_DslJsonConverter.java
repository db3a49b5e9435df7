package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RoomJsonAdapter;

/**
 * Registers one RoomJsonAdapter for Room, used both to read and to write it.
 */
public class _Room_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same RoomJsonAdapter, built on this dslJson, handles Room both ways.
		RoomJsonAdapter c = new RoomJsonAdapter(dslJson);
		dslJson.registerReader(Room.class, c);
		dslJson.registerWriter(Room.class, c);
	}
}
