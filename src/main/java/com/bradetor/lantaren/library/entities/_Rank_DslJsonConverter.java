package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.RankJsonConverter;

/**
 * Registers one RankJsonConverter for Rank, used both to read and to write it.
 */
public class _Rank_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One RankJsonConverter serves Rank both ways; both registrations share this instance.
		RankJsonConverter c = new RankJsonConverter(dslJson);
		dslJson.registerReader(Rank.class, c);
		dslJson.registerWriter(Rank.class, c);
	}
}
