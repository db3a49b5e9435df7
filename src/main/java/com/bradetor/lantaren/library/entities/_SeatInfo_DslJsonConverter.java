package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.SeatInfoConverter;

/**
 * Registers one SeatInfoConverter for SeatInfo, used both to read and to write it.
 */
public class _SeatInfo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// SeatInfo is read and written by this single converter instance.
		SeatInfoConverter c = new SeatInfoConverter(dslJson);
		dslJson.registerReader(SeatInfo.class, c);
		dslJson.registerWriter(SeatInfo.class, c);
	}
}
