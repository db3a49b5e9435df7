/*
 * Registers one StreamBillAdapter with DslJson as both the reader and the writer for StreamBill,
 * so decoding and encoding share that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.StreamBillAdapter;

public class _StreamBill_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		StreamBillAdapter c = new StreamBillAdapter(dslJson);
		dslJson.registerReader(StreamBill.class, c);
		dslJson.registerWriter(StreamBill.class, c);
	}
}
