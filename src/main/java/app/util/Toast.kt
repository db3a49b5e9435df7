package app.util

/** The room coroutines import the app's toast from app.util: it is toast.Toast. */
typealias Toast = toast.Toast
