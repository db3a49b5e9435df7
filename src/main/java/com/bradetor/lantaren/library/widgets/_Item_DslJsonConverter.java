/*
 * Registers one ItemAdapter with DslJson as both the reader and the writer for Item, so both
 * directions share it.
 */
package com.bradetor.lantaren.library.widgets;

import dsljson.Configuration;
import dsljson.DslJson;

import app.json2.ItemAdapter;

public class _Item_DslJsonConverter implements Configuration {

	@Override
	public void configure(DslJson dslJson) {
		Class<Item> cls = Item.class;
		ItemAdapter itemAdapter = new ItemAdapter(dslJson);
		dslJson.registerReader(cls, itemAdapter);
		dslJson.registerWriter(Item.class, itemAdapter);
	}
}
