// Stand-in for kotlin.collections.IntIterator under its shrunk name.
package t5;

public abstract class e_2 extends kotlin.collections.IntIterator {
}
