/*
 * Turns a "more" tap into navigation. It puts the apply's associationId into a Bundle and opens
 * one of two routes chosen by kind.
 */
package app.room.apply

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.AssociationApply

class AssociationMoreAction(val navigator: Navigator, val association: AssociationApply?, val kind: Int) : () -> Unit {

	override operator fun invoke() = navigateToMore()

	private fun navigateToMore() {
		val bundle = Bundle()
		bundle.putString("associationId_key", association?.associationId)
		// Kind 0 opens the people route and every other kind opens the room route. A null
		// association still navigates, with a null id in the bundle.
		when (kind) {
			0 -> navigator.navigate("mine/morePeople", bundle)
			else -> navigator.navigate("mine/moreRoom", bundle)
		}
	}
}
