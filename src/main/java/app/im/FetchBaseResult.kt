/*
 * Asks the repository for simplified user info by key and returns getDataOrThrow's result.
 */
package app.im

import api.UserApi2

suspend fun fetchBaseResult(repository: UserApi2, key: String): Any? =
    repository.getUserInfoSimplified(key).getDataOrThrow()
