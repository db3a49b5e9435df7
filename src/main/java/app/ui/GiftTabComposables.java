/*
 * Three c_2 values built once at class load by e_2.H, each from a distinct int key, a
 * ScreenContent entry and false.
 */
package app.ui;

import ga.e_2;
import q0.c_2;
import ui.screens.ScreenContent;

public abstract class GiftTabComposables {
   public static final c_2 giftTabIconOne = e_2.H(-1527790294, ScreenContent.SearchScreen, false);
   public static final c_2 giftTabIconTwo = e_2.H(-740265777, ScreenContent.ListItemScreen, false);
   public static final c_2 giftTabIconThree = e_2.H(-2131185372, ScreenContent.ActionRowScreen, false);
}
