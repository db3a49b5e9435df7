/*
 * Receives picture-selector results and forwards only the first chosen item, doing nothing when
 * the result list is null or yields no first item. The chat view model gets a SendImageMessage
 * built from the item's available path. A plain function gets the LocalMedia itself. A
 * ChatCallback gets an ImageSelected event with the path.
 */
package app.chat;

import android.util.Log;

import app.core.BaseViewModel;
import kotlin.jvm.functions.Function1;
import app.ui.samples.ChatCallback;
import app.ui.samples.ImageSelected;
import app.ui.samples.Intrinsics;
import app.util.CollectionUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * One callback class serves three pickers, chosen by $id. With 0, $obj is a ChatViewModel; with 1,
 * a Function1; any other value, a ChatCallback. A mismatched $obj fails on its cast.
 */
public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final int $id;
    public final Object $obj;

    public ImagePickCallback(int i, Object obj) {
        this.$id = i;
        this.$obj = obj;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        LocalMedia localMedia;
        int i = this.$id;
        Object obj = this.$obj;
        // The owner is cast only after an item is found, so a null result never touches $obj.
        switch (i) {
            case 0:
                if (arrayList != null && (localMedia = (LocalMedia) CollectionUtils.first(arrayList)) != null) {
                    ChatViewModel chatViewModel = (ChatViewModel) obj;
                    String availablePath = localMedia.getAvailablePath();
                    Intrinsics.checkNotNullExpressionValue("image.availablePath", availablePath);
                    // Goes through dispatchEvent, so ChatViewModel.handleEvent sends the image on
                    // the current conversation.
                    BaseViewModel.dispatchEvent(chatViewModel, new SendImageMessage(availablePath));
                    return;
                }
                return;
            case 1:
                if (arrayList != null && (localMedia = (LocalMedia) CollectionUtils.first(arrayList)) != null) {
                    ((Function1) obj).invoke(localMedia);
                    return;
                }
                return;
            default:
                if (arrayList != null && (localMedia = (LocalMedia) CollectionUtils.first(arrayList)) != null) {
                    ChatCallback chatCallback = (ChatCallback) obj;
                    String availablePath = localMedia.getAvailablePath();
                    Intrinsics.checkNotNullExpressionValue("image.availablePath", availablePath);
                    BaseViewModel.dispatchEvent(chatCallback, new ImageSelected(availablePath));
                    return;
                }
                return;
        }
    }

    /**
     * Cancelling only logs, and only for the function-backed picker; the other owners are not
     * told.
     */
    @Override
    public final void onCancel() {
        if (this.$id == 1) {
            Log.d("C_ComposeUI", "onCancel: ");
        }
    }
}
