// Stand-in for the ads SDK's initialisation listener.
package o2;

public interface b_2 {
    void a();
}
