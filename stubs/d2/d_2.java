// Stand-in for the PDF viewer's load listener.
package d2;

public interface d_2 {
    void k();
}
