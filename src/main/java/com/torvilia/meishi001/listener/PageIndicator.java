/*
 * Draws one dot per page in a TextView, with a filled dot for the selected ViewPager page, and
 * records which page comes next so auto-scrolling can move there. The constructor draws page 0 at
 * once. After that, the pager calls onPageSelected on each page change, which rebuilds the dots
 * and updates nextPosition.
 */
package com.torvilia.meishi001.listener;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

public final class PageIndicator implements ViewPager.OnPageChangeListener {
    public int currentPosition = 0;
    /**
     * The page that auto-scrolling moves to next. It is read from outside this class and changes
     * only in onPageSelected.
     */
    public int nextPosition;
    private TextView indicatorView;
    private String[] items; // 由图片地址组成的数组

    public PageIndicator(TextView v, String[] items) {
        this.items = items;
        indicatorView = v;

        onPageSelected(currentPosition); // 初始化 TextView
    }
    
    @Override
    public final void onPageScrollStateChanged(int state) {
         // NOOP
    }
    
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // NOOP
    }
    
    @Override
    // 选中某一页
    public final void onPageSelected(int position) { // 这个 position 就是当前页的位置
        // 下一页循环回到第一页；没有条目时为 0
        nextPosition = items.length == 0 ? 0 : (position + 1) % items.length;
        
        
        Log.d("theCurrentPosition", String.valueOf(position) );
        Log.d("theNextPagePosition", String.valueOf(nextPosition));
        
        String selectedOne = "●";
        String unselectedOne = "○";
        String text = "";
        
        // Position 1 of 3 gives ○●○. A position outside 0..length-1 gives only hollow dots, and no
        // items gives empty text.
        for(int i = 0, itemsLen = items.length; i < itemsLen; i++) {
            if ( i == position ) {
                text = text + selectedOne;
            } else {
                text = text + unselectedOne;
            }
        }
        
        indicatorView.setText(text);
    }
}
