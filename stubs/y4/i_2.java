// Stand-in for the User Messaging Platform (consent) SDK (form error); the stand-in reports none.
package y4;

public final class i_2 {
}
