/*
 * Holds one shared key value, built once when the class loads.
 */
package guild.ui;

public abstract class MemberListKey {
    public static final q0.c_2 memberListKey = ga.e_2.H(397165373, j0.a0_2.m, false);
}
