/*
 * Registers one TopicAdapter with DslJson as both the reader and the writer for Topic, so decoding
 * and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.TopicAdapter;

public class _Topic_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		TopicAdapter c = new TopicAdapter(dslJson);
		dslJson.registerReader(Topic.class, c);
		dslJson.registerWriter(Topic.class, c);
	}
}
