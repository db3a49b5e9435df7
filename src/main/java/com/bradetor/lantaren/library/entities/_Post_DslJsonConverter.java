package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.PostAdapter;

/**
 * Registers one PostAdapter for Post, used both to read and to write it.
 */
public class _Post_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same PostAdapter object is registered for both reading and writing Post.
		PostAdapter c = new PostAdapter(dslJson);
		dslJson.registerReader(Post.class, c);
		dslJson.registerWriter(Post.class, c);
	}
}
