package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.MonthDetailStatisticsAdapter;

/**
 * Registers one MonthDetailStatisticsAdapter for MonthDetailStatisticsVo, used both to read and to write it.
 */
public class _MonthDetailStatisticsVo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single adapter for MonthDetailStatisticsVo, made for this DslJson, handles both
		// reading and writing.
		MonthDetailStatisticsAdapter c = new MonthDetailStatisticsAdapter(dslJson);
		dslJson.registerReader(MonthDetailStatisticsVo.class, c);
		dslJson.registerWriter(MonthDetailStatisticsVo.class, c);
	}
}
