package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SearchUserAdapter;

/**
 * Registers one SearchUserAdapter for SearchUser, used both to read and to write it.
 */
public class _SearchUser_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// SearchUser's reader and writer are the same adapter object.
		SearchUserAdapter c = new SearchUserAdapter(dslJson);
		dslJson.registerReader(SearchUser.class, c);
		dslJson.registerWriter(SearchUser.class, c);
	}
}
