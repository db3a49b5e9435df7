package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GuildMemberAdapter;

/**
 * Registers one GuildMemberAdapter for GuildMember, used both to read and to write it.
 */
public class _GuildMember_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single GuildMemberAdapter per DslJson handles GuildMember in both directions, reading
		// and writing.
		GuildMemberAdapter c = new GuildMemberAdapter(dslJson);
		dslJson.registerReader(GuildMember.class, c);
		dslJson.registerWriter(GuildMember.class, c);
	}
}
