package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.MonthDetailConverter;

/**
 * Registers one MonthDetailConverter for MonthDetail, used both to read and to write it.
 */
public class _MonthDetail_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One MonthDetail converter per DslJson is shared by its reader and writer.
		MonthDetailConverter c = new MonthDetailConverter(dslJson);
		dslJson.registerReader(MonthDetail.class, c);
		dslJson.registerWriter(MonthDetail.class, c);
	}
}
