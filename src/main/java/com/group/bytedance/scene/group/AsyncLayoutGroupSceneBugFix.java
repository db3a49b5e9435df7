package com.group.bytedance.scene.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.scene.group.UserVisibleHintGroupScene;
import com.draremex.R;

/** A group scene that wraps its inflated layout in a {@link FrameLayout}. */
public abstract class AsyncLayoutGroupSceneBugFix extends UserVisibleHintGroupScene {
   /**
    * Set once the layout is inflated and cleared in K(), so onSceneViewCreated runs only for a
    * view inflated since the last K().
    */
   public boolean viewInflated = false;

   @Override
   public final View J(LayoutInflater inflater,
                       ViewGroup container, Bundle savedInstanceState) {
       // Delegates to onCreateView, so both entry points produce the same FrameLayout wrapper.
       return onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public final ViewGroup onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
       ViewGroup frameViewGroup = new FrameLayout(V());
       // Must run before inflation, as its contract states.
       prepareSceneContent();
       // Inflated with attachToRoot false, because addView below attaches it to the frame instead
       // of the container.
       View dummyView = inflater.inflate(R.layout.scene_compose, container, false);
       viewInflated = true;
       frameViewGroup.addView(dummyView);
       return frameViewGroup;
   }

   /** Called before the scene layout is inflated. */
   public abstract void prepareSceneContent();

   /**
    * Called when the scene view has been created and the layout was inflated.
    *
    * @param view The view passed to the view-created callback.
    */
   public void onSceneViewCreated(View view) {}

   @Override
   public final void S(View view, Bundle savedInstanceState) {
       // Sets the inherited flag l directly instead of calling super, here and in N and Q.
       l = true;
       if (viewInflated) {
           onSceneViewCreated(view);
       }
   }

   @Override
   public void K() {
       // super.K() runs first and the flag is cleared after it.
       super.K();
       viewInflated = false;
   }

   @Override
   public final void G(Bundle savedInstanceState) {
       super.G(savedInstanceState);
   }

   @Override
   public final void N() {
       l = true;
   }

   @Override
   public final void O() {
       super.O();
   }

   @Override
   public final void Q() {
       l = true;
   }

   @Override
   public final void R() {
       super.R();
   }
}
