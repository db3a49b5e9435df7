package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LiveStreamListAdapter;

/**
 * Registers one LiveStreamListAdapter for LiveStreamList, used both to read and to write it.
 */
public class _LiveStreamList_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single LiveStreamList adapter per DslJson is shared by reader and writer.
		LiveStreamListAdapter c = new LiveStreamListAdapter(dslJson);
		dslJson.registerReader(LiveStreamList.class, c);
		dslJson.registerWriter(LiveStreamList.class, c);
	}
}
