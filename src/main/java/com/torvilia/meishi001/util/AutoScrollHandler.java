/*
 * For each message, moves the task's pager to the indicator's nextPosition, on the thread whose
 * looper this handler was bound to.
 */
package com.torvilia.meishi001.util;

import android.os.Handler;
import android.os.Message;

// 接收自动滚动消息的 Handler
final class AutoScrollHandler extends Handler {
    final AutoScrollTask task;
    
    AutoScrollHandler(AutoScrollTask task) {
        this.task = task;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        // 接收到消息后就显示图片到下一个位置
        task.pager.setCurrentItem( task.indicator.nextPosition );
    }
}
