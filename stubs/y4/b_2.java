// Stand-in for the User Messaging Platform (consent) SDK (form dismissed listener; formError null when none).
package y4;

public interface b_2 {
    void a(i_2 formError);
}
