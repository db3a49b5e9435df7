package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ProductAdapter;

/**
 * Registers one ProductAdapter for Product, used both to read and to write it.
 */
public class _Product_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One ProductAdapter, built on this dslJson, serves Product in both directions.
		ProductAdapter c = new ProductAdapter(dslJson);
		dslJson.registerReader(Product.class, c);
		dslJson.registerWriter(Product.class, c);
	}
}
