package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GuildLeaderAdapter;

/**
 * Registers one GuildLeaderAdapter for GuildLeader, used both to read and to write it.
 */
public class _GuildLeader_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One adapter is built for each DslJson and serves GuildLeader for both reading and
		// writing.
		GuildLeaderAdapter c = new GuildLeaderAdapter(dslJson);
		dslJson.registerReader(GuildLeader.class, c);
		dslJson.registerWriter(GuildLeader.class, c);
	}
}
