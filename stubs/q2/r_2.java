// Stand-in for Google Play Billing's purchases query parameters builder: a is the product type.
package q2;

public final class r_2 {
    public String a;

    public r_2(int unused) {
    }
}
