package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.PostCommentAdapter;

/**
 * Registers one PostCommentAdapter for PostComment, used both to read and to write it.
 */
public class _PostComment_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// Built with the same DslJson it is registered on; this one converter handles PostComment
		// both ways.
		PostCommentAdapter c = new PostCommentAdapter(dslJson);
		dslJson.registerReader(PostComment.class, c);
		dslJson.registerWriter(PostComment.class, c);
	}
}
