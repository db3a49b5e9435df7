package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.MusicAdapter;

/**
 * Registers one MusicAdapter for Music, used both to read and to write it.
 */
public class _Music_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// One MusicAdapter per DslJson both reads and writes Music.
		MusicAdapter c = new MusicAdapter(dslJson);
		dslJson.registerReader(Music.class, c);
		dslJson.registerWriter(Music.class, c);
	}
}
