package flows

/** distinctUntilChanged's parts (the collectors' kind 1): the key of a value and when two keys are the same. */
class ScanFunction(@JvmField val keySelector: (Any?) -> Any?, @JvmField val areEquivalent: (Any?, Any?) -> Any?)
