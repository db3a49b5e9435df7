/*
 * SoundPool callback that counts finished loads per entry of BindCardViewModel.soundEntries, keyed
 * by sound id. It runs the entry's onComplete once the count reaches the number of audios in the
 * entry's entity. Only status 0, which SoundPool reports for success, is counted; failed loads and
 * unknown ids change nothing.
 */
package app.svga;

import android.media.SoundPool;

import java.util.Collection;
import java.util.LinkedHashMap;

import app.ui.samples.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        Intrinsics.W("msg", "SoundPool onLoadComplete soundId=" + soundId + " status=" + status);
        if (status == 0) {
            LinkedHashMap entries = BindCardViewModel.soundEntries;
            if (entries.containsKey(soundId)) {
                LoadEntry entry = (LoadEntry) entries.get(soundId);
                if (entry != null) {
                    // For an entity with 3 audios, the third successful load raises the counter to
                    // 3 and fires onComplete.
                    int loaded = ++entry.loadedCounter.value;
                    Collection audios = entry.entity.audios;
                    Intrinsics.V("entity.audios", audios);
                    // Fires once every audio of the entity has loaded.
                    if (loaded >= audios.size()) {
                        entry.onComplete.invoke();
                    }
                }
            }
        }

    }
}
