package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.PostDetailJsonConverter;

/**
 * Registers one PostDetailJsonConverter for PostDetail, used both to read and to write it.
 */
public class _PostDetail_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One converter instance is both the reader and the writer, so PostDetail reads and writes
		// the same way.
		PostDetailJsonConverter c = new PostDetailJsonConverter(dslJson);
		dslJson.registerReader(PostDetail.class, c);
		dslJson.registerWriter(PostDetail.class, c);
	}
}
