/*
 * Holds one shared ComposableLambda, built once at class load from EarningsLambda.lambda14 with a
 * fixed key.
 */
package app.guild2;

import app.earnings2.EarningsLambda;
import compose.ComposableLambdas;
import runtime.ComposableLambda;

public abstract class GuildConstants {

	public static final ComposableLambda guildState = ComposableLambdas.lambdaInstance(605450940, EarningsLambda.lambda14, false);

}
