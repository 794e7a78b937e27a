// Stand-in for the PDF viewer's document source; kind 0, the only one used, is an asset.
package g2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    public final int kind;
    public final String name;

    public a_2(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public byte[] bytes(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
