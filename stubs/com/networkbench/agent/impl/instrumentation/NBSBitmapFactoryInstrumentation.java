// Stand-in for the Tingyun agent's com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
// (com.networkbench.newlens.agent.android, not served): the traced BitmapFactory calls, passed straight on.
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeResource(Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }
}
