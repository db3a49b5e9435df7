package app.ui.rooms

import api.RoomApi
import app.core.ApiClient

suspend fun LoadRoomsEffect(viewModel: RoomViewModel) {
    val list = ApiClient.create<RoomApi>().getCategories().data
    // A null or empty result leaves the current categories in place.
    if (list.isNullOrEmpty()) {
        return
    }
    viewModel.setState { copy(categories = list) }
}
