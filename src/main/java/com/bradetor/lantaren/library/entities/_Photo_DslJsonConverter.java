package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.PhotoAdapter;

/**
 * Registers one PhotoAdapter for Photo, used both to read and to write it.
 */
public class _Photo_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One PhotoAdapter per DslJson both reads and writes Photo.
		PhotoAdapter c = new PhotoAdapter(dslJson);
		dslJson.registerReader(Photo.class, c);
		dslJson.registerWriter(Photo.class, c);
	}
}
