package util

/** The room coroutines import the toast as util.Toast: it is toast.Toast. */
typealias Toast = toast.Toast
