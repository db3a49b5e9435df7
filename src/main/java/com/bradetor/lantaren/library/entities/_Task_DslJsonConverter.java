/*
 * Registers one TaskAdapter with DslJson as both the reader and the writer for Task, so both
 * directions share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.TaskAdapter;

public class _Task_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		TaskAdapter c = new TaskAdapter(dslJson);
		dslJson.registerReader(Task.class, c);
		dslJson.registerWriter(Task.class, c);
	}
}
