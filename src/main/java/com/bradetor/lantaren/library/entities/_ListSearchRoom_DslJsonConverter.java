package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ListSearchRoomAdapter;

/**
 * Registers one ListSearchRoomAdapter for ListSearchRoom, used both to read and to write it.
 */
public class _ListSearchRoom_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One ListSearchRoom adapter is built here and registered as its reader and writer.
		ListSearchRoomAdapter c = new ListSearchRoomAdapter(dslJson);
		dslJson.registerReader(ListSearchRoom.class, c);
		dslJson.registerWriter(ListSearchRoom.class, c);
	}
}
