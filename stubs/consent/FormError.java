// Stand-in for the User Messaging Platform (consent) SDK (form error); the stand-in reports none.
package consent;

public final class FormError {
}
