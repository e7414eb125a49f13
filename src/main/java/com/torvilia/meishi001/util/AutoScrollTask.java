/*
 * Timer job that sends an empty message to its AutoScrollHandler on each run. The handler performs
 * the page change, so this task never changes the pager itself.
 */
package com.torvilia.meishi001.util;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.torvilia.meishi001.listener.PageIndicator;

// 自动滚动动作
public final class AutoScrollTask implements Runnable {
    ViewPager pager;
    PageIndicator indicator;
    /**
     * Created together with the task, so it binds to the looper of the thread that constructs the
     * task, and that thread must have one.
     */
    private Handler handler = new AutoScrollHandler(this);
    
    public AutoScrollTask(ViewPager pager, PageIndicator indicator) {
        this.pager = pager;
        this.indicator = indicator;
    }
    
    @Override
    public final void run() {
        // 定时任务不在界面线程上运行，滚动交给 handler 处理
        synchronized (pager) {
             handler.obtainMessage().sendToTarget(); // 通过 handler 发送一个消息
        }
    }
    
}
