/*
 * Immutable pair of a user id and an accepted flag, with value equality over both fields and a
 * matching hash and printout.
 */
package app.room.data;

public final class Accept {

    public final String userId;

    public final boolean accepted;

    public Accept(String userId, boolean b) {
        this.userId = userId;
        this.accepted = b;
    }

    /**
     * Equal only to another Accept whose userId passes ve.l_2.K against this one and whose
     * accepted flag is the same.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accept)) {
            return false;
        }
        Accept accept = (Accept) obj;
        String str = accept.userId;
        if (!ve.l_2.K(this.userId, str)) {
            return false;
        }
        if (this.accepted == accept.accepted) {
            return true;
        }
        return false;
    }

    /**
     * Multiplies userId's hash by 31 and adds 1 for true or 0 for false: userId "a" (hash 97) with
     * true gives 97*31 + 1 = 3008. userId is dereferenced, so it must be non-null here.
     */
    public final int hashCode() {
        int hashCode = this.userId.hashCode() * 31;
        boolean accepted = this.accepted;
        int acceptedHash = accepted ? 1 : 0;
        if (accepted) {
            acceptedHash = 1;
        }
        return hashCode + acceptedHash;
    }

    public final String toString() {
        return "Accept(userId=" + this.userId + ", b=" + this.accepted + ")";
    }
}
