package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GuildJsonConverter;

/**
 * Registers one GuildJsonConverter for Guild, used both to read and to write it.
 */
public class _Guild_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One converter per DslJson serves Guild as both its reader and its writer.
		GuildJsonConverter c = new GuildJsonConverter(dslJson);
		dslJson.registerReader(Guild.class, c);
		dslJson.registerWriter(Guild.class, c);
	}
}
