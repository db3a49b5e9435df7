/*
 * Holds one shared key built at class load and exposed through a getter.
 */
package guild.ui;

public abstract class MemberSearchKey {
    public static final q0.c_2 memberSearchKey = ga.e_2.H(1902900197, j0.a0_2.n, false);

    public static q0.c_2 getMemberSearchKey() {
        return memberSearchKey;
    }
}
