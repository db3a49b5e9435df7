/*
 * Holds q0.c_2 values built once in the static initializer, each made by passing a fixed int key,
 * a SampleScreens entry and false to ga.e_2.H.
 */
package app.mall;

import app.ui.samples.SampleScreens;

public abstract class MallComposables {

    public static final q0.c_2 titleComposable;
    public static final q0.c_2 priceComposable;

    public static final q0.c_2 rowComposable;

    static {
        titleComposable = ga.e_2.H(-668620298, SampleScreens.sample2, false);
        priceComposable = ga.e_2.H(2068566897, SampleScreens.sample3, false);
        rowComposable = ga.e_2.H(-415730116, SampleScreens.sample4, false);
        ga.e_2.H(-1071762220, SampleScreens.sample5, false);
    }
}
