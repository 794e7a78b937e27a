// Stand-in for the PDF viewer's page listener.
package d2;

public interface f_2 {
    void g(int page, int pageCount);
}
