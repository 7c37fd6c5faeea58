// Stand-in for the Alipay payment SDK's init class, which no registry serves: it keeps the context
// and never reports a payment as made.
package com.alipay.android.app.a;

import android.content.Context;

public class a {
    private static Context context;

    public static void a(Context context) {
        a.context = context;
    }
}
