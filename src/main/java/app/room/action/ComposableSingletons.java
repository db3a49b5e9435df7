/*
 * Holds room screen composable lambdas, built once when the class loads. Each wraps a
 * RoomComposables content value under a fixed integer key passed to ComposeLambdaFactory.create.
 * Three are kept in public static fields so callers reuse the same instances.
 */
package app.room.action;

import androidx.annotation.NonNull;

import app.compose.ComposeLambdaFactory;
import app.compose.lambda.ComposeLambda;

import app.room.ui.RoomComposables;

public abstract class ComposableSingletons {
    @NonNull
    public static final ComposeLambda snackbarLambda =
        ComposeLambdaFactory.create(-951062794, RoomComposables.snackbarContent, false);

    @NonNull
    public static final ComposeLambda topBarLambda = ComposeLambdaFactory.create(1786124401, RoomComposables.topBarContent, false);

    @NonNull
    public static final ComposeLambda bottomBarLambda = ComposeLambdaFactory.create(-698172612, RoomComposables.bottomBarContent, false);

    static {
        ComposeLambdaFactory.create(-1251526916, RoomComposables.navigationContent, false);
    }
}
