/*
 * Registers one ProvinceDataAdapter with DslJson as both the reader and the writer for
 * ProvinceData, so both directions share it.
 */
package com.bradetor.lantaren.library.widgets;

import dsljson.Configuration;
import dsljson.DslJson;

import app.json2.ProvinceDataAdapter;

public class _ProvinceData_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<ProvinceData> cls = ProvinceData.class;
		ProvinceDataAdapter provinceDataAdapter = new ProvinceDataAdapter(dslJson);
		dslJson.registerReader(cls, provinceDataAdapter);
		dslJson.registerWriter(ProvinceData.class, provinceDataAdapter);
	}
}
