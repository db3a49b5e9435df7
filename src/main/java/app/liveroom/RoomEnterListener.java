/*
 * Click handler that opens the "room/live" route for the room captured at construction. It passes
 * the room's liveRoomId in a Bundle under the key "id".
 */
package app.liveroom;

import android.os.Bundle;
import android.view.View;

import com.bytedance.scene.SceneHost;
import com.bradetor.lantaren.library.entities.RoomDetail;

import app.ui.samples.RuntimeUtils;

import navigation.NavUtils;

public final class RoomEnterListener implements View.OnClickListener {
    public final SceneHost $scene;
    public final RoomDetail $room;

    public RoomEnterListener(SceneHost scene, RoomDetail roomDetail) {
        this.$scene = scene;
        this.$room = roomDetail;
    }

    @Override
    public final void onClick(View view) {
        SceneHost scene = this.$scene;
        RuntimeUtils.checkNotNull("$scene", scene);
        // A new Bundle is built on each click, so repeated clicks never share one arguments
        // object.
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.$room.liveRoomId);
        NavUtils.navigate(scene, "room/live", bundle, 4, null, 8);
    }
}
