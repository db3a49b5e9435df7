package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.LikeUserJsonAdapter;

/**
 * Registers one LikeUserJsonAdapter for LikeUser, used both to read and to write it.
 */
public class _LikeUser_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single LikeUser adapter per DslJson covers both reading and writing.
		LikeUserJsonAdapter c = new LikeUserJsonAdapter(dslJson);
		dslJson.registerReader(LikeUser.class, c);
		dslJson.registerWriter(LikeUser.class, c);
	}
}
