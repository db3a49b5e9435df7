package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ReportTypeJsonAdapter;

/**
 * Registers one ReportTypeJsonAdapter for ReportType, used both to read and to write it.
 */
public class _ReportType_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// The same ReportTypeJsonAdapter object is registered as the reader and the writer for
		// ReportType.
		ReportTypeJsonAdapter c = new ReportTypeJsonAdapter(dslJson);
		dslJson.registerReader(ReportType.class, c);
		dslJson.registerWriter(ReportType.class, c);
	}
}
