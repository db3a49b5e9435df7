package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ResultStatusJsonAdapter;

/**
 * Registers one ResultStatusJsonAdapter for ResultStatus, used both to read and to write it.
 */
public class _ResultStatus_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// ResultStatus is read and written by one shared adapter instance.
		ResultStatusJsonAdapter c = new ResultStatusJsonAdapter(dslJson);
		dslJson.registerReader(ResultStatus.class, c);
		dslJson.registerWriter(ResultStatus.class, c);
	}
}
