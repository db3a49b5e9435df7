/*
 * Edits a user profile: handleEvent turns each ProfileEvent into one coroutine started with
 * launch. HeadChange hands its LocalMedia to MediaUploadCoroutine, UpdateUser becomes a map of
 * profile fields for ModifyResultCoroutine, and PhonesSave becomes a photoKeys list for
 * UpdateUserInfoCoroutine. The initial state is a new EditProfileState.
 */
package app.post;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import feedback.EditProfileState;

import mh.k_2;

public final class ProfileEventHandler extends BaseViewModel {
    @Override // app.core.BaseViewModel
    public final UiState createInitialState() {
        return new EditProfileState();
    }

    @Override // app.core.BaseViewModel
    public final void handleEvent(UiEvent event) {
        ve.l_2.W("event", event);
        // Any other event type fails this cast, and ProfileEvents other than the three below are
        // ignored.
        ProfileEvent profileEvent = (ProfileEvent) event;
        if (profileEvent instanceof HeadChange) {
            launch(null, new MediaUploadCoroutine(((HeadChange) profileEvent).localMedia, null));
            return;
        }
        if (profileEvent instanceof UpdateUser) {
            UpdateUser updateUser = (UpdateUser) profileEvent;
            // nickname and area are left out when null or empty, the other four only when null, so
            // an empty signature is still sent. With only nickname set, the map holds one entry.
            p.e_2 paramMap = new p.e_2();
            UserBaseInfo userBaseInfo = updateUser.userBaseInfo;
            if (!TextUtils.isEmpty(userBaseInfo.nickname)) {
                paramMap.put("nickname", userBaseInfo.nickname);
            }
            if (userBaseInfo.birthday != null) {
                paramMap.put("birthday", userBaseInfo.birthday);
            }
            if (userBaseInfo.gender != null) {
                paramMap.put("gender", userBaseInfo.gender);
            }
            if (!TextUtils.isEmpty(userBaseInfo.area)) {
                paramMap.put("area", userBaseInfo.area);
            }
            if (userBaseInfo.signature != null) {
                paramMap.put("signature", userBaseInfo.signature);
            }
            if (userBaseInfo.hobbies != null) {
                paramMap.put("hobbies", userBaseInfo.hobbies);
            }
            launch(null, new ModifyResultCoroutine(paramMap, this, null));
            return;
        }
        if (profileEvent instanceof PhonesSave) {
            p.e_2 paramMap2 = new p.e_2();
            Iterable list = ((PhonesSave) profileEvent).localMedia;
            // The list is pre-sized with k_2.L2(list), and each LocalMedia adds its custom data in
            // list order as one photo key.
            ArrayList arrayList = new ArrayList(k_2.L2(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((LocalMedia) it.next()).getCustomData());
            }
            paramMap2.put("photoKeys", arrayList);
            launch(null, new UpdateUserInfoCoroutine(paramMap2, this, null));
        }
    }
}
