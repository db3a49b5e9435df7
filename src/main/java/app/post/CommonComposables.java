/*
 * Exposes one shared q0.c_2 value, built once by ga.e_2.H from EarningsLambda.lambda16.
 */
package app.post;

import app.earnings2.EarningsLambda;

public abstract class CommonComposables {

    public static final q0.c_2 defaultContent = ga.e_2.H(-332657754, EarningsLambda.lambda16, false);
}
