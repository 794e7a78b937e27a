// Stand-in for the ads SDK's AdSize; h is the banner size.
package j2;

public class f_2 {
    public static final f_2 h = new f_2();
}
