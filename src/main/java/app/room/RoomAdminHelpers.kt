package app.room

import app.core.ApiClient
import com.bradetor.lantaren.library.entities.BaseResult

/** ApiClient.create(cls) called on the client (ApiHolder.api.create(...)), as app.room's loaders write it. */
fun <T> ApiClient.create(cls: Class<T>): T = ApiClient.create(cls)

/** The result's data, or the failure thrown (getDataOrThrow), under the name app.room's loaders call. */
fun <T> BaseResult<T>.requireData(): T? = getDataOrThrow()
