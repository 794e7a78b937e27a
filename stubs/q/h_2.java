// Stand-in for SimpleArrayMap under its shrunk name: k is the size, h and j read an entry.
package q;

import androidx.collection.SimpleArrayMap;

public class h_2<K, V> extends SimpleArrayMap<K, V> {
    public int k;

    public h_2(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        k = size();
        return old;
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V j(int index) {
        return valueAt(index);
    }
}
