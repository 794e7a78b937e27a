// Stand-in for the ads SDK's banner view: it keeps the request and size it is given, showing nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import j2.e_2;
import j2.f_2;

public class AdView extends View {
    public e_2 request;
    public f_2 size;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
