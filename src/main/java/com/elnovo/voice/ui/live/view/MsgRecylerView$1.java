package com.elnovo.voice.ui.live.view;

/**
 * Re-enables auto-scroll once the delay after the last touch release ends.
 */
class MsgRecylerView$1 implements Runnable {
      final  MsgRecylerView this$0;

     MsgRecylerView$1(MsgRecylerView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this$0.auto = true;
    }
}
