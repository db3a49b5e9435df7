package app.core

/** The API client (ApiClient.create) under the name some Kotlin callers use. */
typealias RetrofitClient = ApiClient
