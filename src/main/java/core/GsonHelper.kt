package core

/** The JSON helper BigVideoScene touches before it parses a post (app.core.GsonProvider.get()). */
object GsonHelper
