/*
 * Holds three shared ComposableLambda instances, created once when the class loads. Each wraps a
 * content lambda from ComposableSingletons, together with a fixed integer key and a false flag.
 */
package app.disc;

import app.room.ComposableSingletons;
import compose.ComposableLambdas;
import runtime.ComposableLambda;

public abstract class DiscGameConstants {

	public static final ComposableLambda startFlow = ComposableLambdas.lambdaInstance(-1873467007, ComposableSingletons.switchContent, false);
	public static final ComposableLambda chargeFlow = ComposableLambdas.lambdaInstance(973961894, ComposableSingletons.sliderContent, false);
	public static final ComposableLambda awardFlow = ComposableLambdas.lambdaInstance(632522875, ComposableSingletons.buttonContent, false);

}
