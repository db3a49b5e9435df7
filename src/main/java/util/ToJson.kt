package util

/** The value's JSON text (the app's dsl-json, as app.util.NavUtils.toJson writes it). */
fun Any.toJson(): String = app.util.NavUtils.toJson(this)
