/*
 * Holds three c_2 values, each built once by e_2.H from its own int key, a ScreenContent entry and
 * false.
 */
package app.ui;

import ga.e_2;
import q0.c_2;
import ui.screens.ScreenContent;

public abstract class GiftBagComposables {
   public static final c_2 bagTabIconOne = e_2.H(-1368195434, ScreenContent.HeaderScreen, false);
   public static final c_2 bagTabIconTwo = e_2.H(1602218747, ScreenContent.CardScreen, false);
   public static final c_2 bagTabIconThree = e_2.H(-660955120, ScreenContent.DialogScreen, false);
}
