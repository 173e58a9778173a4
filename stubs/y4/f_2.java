// Stand-in for the User Messaging Platform (consent) SDK (privacy options requirement status).
package y4;

public enum f_2 {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
