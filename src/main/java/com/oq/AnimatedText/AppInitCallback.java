package com.oq.AnimatedText;

public final class AppInitCallback implements t3.b_2 {

    /**
     * Has no effect when invoked.
     */
    @Override
    public final void a() {
    }
}
