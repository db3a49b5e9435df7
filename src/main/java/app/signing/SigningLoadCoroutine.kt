/*
 * Loads the SignManager through an AssociationApi created by ApiClient. It hands the data to
 * SigningMachine.setState wrapped in a kind-0 StateUpdateLambda, which keeps isLoading and
 * replaces only the sign data.
 */
package app.signing

import api.AssociationApi
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.SignManager
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

// 拉取 SignManager，非空时通过 setState 写入 SigningState
class SigningLoadCoroutine(val machine: SigningMachine) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sign = ApiClient.create(AssociationApi::class.java) as AssociationApi
        val result = sign.fetchSignManager()
        // A null result ends the coroutine with the state left untouched. Any failure is left to
        // getDataOrThrow.
        val signData = (result as BaseResult<*>).getDataOrThrow() as SignManager?
        signData ?: return
        machine.setState(StateUpdateLambda(0, signData))
    }
}
