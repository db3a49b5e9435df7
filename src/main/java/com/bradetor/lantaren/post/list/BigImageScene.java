/*
 * Routed as "post/bigImageScene"; G reads a "photos" string list and an "index" int from the j
 * bundle and passes them, together with the scene itself, to BigImagePages as the content.
 */
package com.bradetor.lantaren.post.list;

import android.os.Bundle;

import collections.EmptyList;

import compose.ComposableLambdas;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;

import java.util.List;

@Router(path = "post/bigImageScene")
public final class BigImageScene extends ComposeScene {
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        Bundle bundle = this.j;
        // A missing bundle or "photos" key gives an empty list, never null. The index is 0 when
        // the bundle is null, and Bundle.getInt also returns 0 for a missing key, so with no
        // extras the content gets an empty list and index 0.
        List stringArrayList = bundle != null ? bundle.getStringArrayList("photos") : null;
        if (stringArrayList == null) {
            stringArrayList = EmptyList.INSTANCE;
        }
        List list2 = stringArrayList;
        Bundle bundle2 = this.j;
        setContent(ComposableLambdas.composableLambda(-489213273, new BigImagePages(list2, bundle2 != null ? bundle2.getInt("index") : 0, this), true));
    }
}
