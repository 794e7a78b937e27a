// Stand-in for the ads SDK's AdRequest, made from its builder a_2.
package j2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
