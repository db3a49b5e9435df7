package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SearchRoomAdapter;

/**
 * Registers one SearchRoomAdapter for SearchRoom, used both to read and to write it.
 */
public class _SearchRoom_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One SearchRoomAdapter instance is registered for both reading and writing SearchRoom.
		SearchRoomAdapter c = new SearchRoomAdapter(dslJson);
		dslJson.registerReader(SearchRoom.class, c);
		dslJson.registerWriter(SearchRoom.class, c);
	}
}
