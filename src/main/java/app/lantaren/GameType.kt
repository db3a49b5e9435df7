package app.lantaren

/** A shake-the-tree game type: its tab name and the type code the game endpoints take. */
class GameType(@JvmField val name: String, @JvmField val value: String)
