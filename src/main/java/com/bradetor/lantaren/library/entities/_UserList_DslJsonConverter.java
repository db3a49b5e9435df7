/*
 * Registers one UserListTypeAdapter with DslJson as both the reader and the writer for UserList,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.UserListTypeAdapter;

public class _UserList_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		UserListTypeAdapter c = new UserListTypeAdapter(dslJson);
		dslJson.registerReader(UserList.class, c);
		dslJson.registerWriter(UserList.class, c);
	}
}
