/*
 * Creates four ComposableLambda instances during class initialization, each from a fixed key and a
 * content lambda. Three are kept as constants. The fourth is created in the static block and its
 * result is not stored.
 */
package app.submit;

import app.ui.samples.SampleScreens;

import compose.ComposableLambdas;

import composables.ComposableLambda;

public abstract class SubmitComposables {
    public static final ComposableLambda NAME_FIELD_KEY = ComposableLambdas.create(-991137818, SampleScreens.sample18, false);
    public static final ComposableLambda ID_CARD_FIELD_KEY = ComposableLambdas.create(-1617643551, SampleScreens.sample19, false);
    public static final ComposableLambda SUBMIT_BUTTON_KEY = ComposableLambdas.create(1332547884, SampleScreens.sample20, false);

    static {
        ComposableLambdas.create(596308536, SampleScreens.sample21, false);
    }
}
