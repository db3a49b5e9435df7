package user;

/**
 * A user's profile as shown in lists and rooms; OnlineUser implements it through its getters.
 */
public interface UserProfile {
}
