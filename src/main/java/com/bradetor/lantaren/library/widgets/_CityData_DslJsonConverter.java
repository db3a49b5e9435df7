/*
 * Registers one CityDataAdapter with DslJson as both the reader and the writer for CityData, so
 * both directions share it.
 */
package com.bradetor.lantaren.library.widgets;

import dsljson.Configuration;
import dsljson.DslJson;

import widgetjson.CityDataAdapter;

public class _CityData_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<CityData> cls = CityData.class;
		CityDataAdapter cityDataAdapter = new CityDataAdapter(dslJson);
		dslJson.registerReader(cls, cityDataAdapter);
		dslJson.registerWriter(CityData.class, cityDataAdapter);
	}
}
