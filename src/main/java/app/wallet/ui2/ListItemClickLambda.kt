/*
 * Click action for the grid's add tile, which acts only while the list holds at most 9 items. Mode
 * 0 clears the flag and dispatches a MediaRequest with the limit and current items. Mode 1 sets
 * the flag and dispatches a SimpleRequest. Mode 2 shows a ChooseDialog whose two callbacks share
 * the same state, and other modes do nothing.
 */
package app.wallet.ui2

import app.core.Navigator
import app.earnings2.MutableValue
import choice.ChoiceCallback
import com.bradetor.lantaren.library.widgets.post.ChooseDialog
import media.MediaRequest
import picker.ImagePickCallback
import requests.SimpleRequest

class ListItemClickLambda(
    val `$items`: List<Any?>,
    val `$mode`: Int,
    val sendVoiceMessage: MutableValue<Boolean>,
    val `$navController`: Navigator,
    val `$limit`: Int,
    val `$onAdd`: Function2<Any?, Any?, Unit>
) :
    Function0<Unit> {
    override fun invoke() {
        // The cap of 9 is fixed and independent of $limit: 9 items still act, while 10 or more are
        // ignored.
        if (`$items`.size <= 9) {
            when (`$mode`) {
                0 -> {
                    sendVoiceMessage.value = false
                    `$navController`.dispatch(MediaRequest(`$limit`, `$items`, `$onAdd`))
                }
                1 -> {
                    sendVoiceMessage.value = true
                    `$navController`.dispatch(SimpleRequest(`$onAdd`, 3, 4))
                }
                2 -> {
                    `$navController`.showDialog(
                        ChooseDialog(
                            ImagePickCallback(sendVoiceMessage, `$navController`, `$items`, `$limit`, `$onAdd`),
                            ChoiceCallback(sendVoiceMessage, `$items`, `$navController`, `$onAdd`, 2)
                        )
                    )
                }
            }
        }
    }
}
