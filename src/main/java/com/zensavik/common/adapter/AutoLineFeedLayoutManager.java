/*
 * Flow layout for RecyclerView: children are placed left to right and wrap to a new row when the
 * next one would pass the view's width, and each row starts below the tallest child of the row
 * above. Every layout pass rebuilds all items from position 0 and counts in visibleCount how many
 * fall in rows up to maxLines. maxLines does not hide or skip later rows; it only limits that
 * count. Read getVisibleCount after a layout pass.
 */
package com.zensavik.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.util.CrashReporter;

/**
 * describe 自动换行 + 最大行数 布局管理
 */

public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    //最大行数 从1开始
    private int maxLines = Integer.MAX_VALUE;
    /**
     * Reset to 0 at the start of every onLayoutChildren call and raised per item, so it only holds
     * a result after layout has run.
     */
    private int visibleCount;

    public int getVisibleCount() {
        return visibleCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT
                , RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    //设置最大行数，从1开始
    public void setMaxLines(int lines) {
        maxLines = lines;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets a wrap_content RecyclerView take its size from the bounds of the
        // children placed in onLayoutChildren.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //把当前RecyclerView的所有子view先从RecyclerView中分离掉，放到一个集合中存储，如果后面上下滑动时，则复用这个集合中的view
        detachAndScrapAttachedViews(recycler);
        //得到控件宽
        int width = getWidth();

        try {
            //竖向偏移
            int linesOffset = 0;
            //横向偏移量
            int linesWidth = 0;
            //单行中最高view的高度
            int heightInLine = 0;
            //行数
            int lines = 1;
            visibleCount = 0;

            for (int i = 0; i < getItemCount(); i++) {
                //对RecyclerView中缓存的Scrap view进行重用
                View view = recycler.getViewForPosition(i);
                addView(view);
                //对view的宽高进行测量
                measureChildWithMargins(view, 0, 0);
                int w = getDecoratedMeasuredWidth(view);
                int h = getDecoratedMeasuredHeight(view);
                linesWidth += w;
                // Example with width 300 and items of width 120, 120, 100 and height 40, 50, 30:
                // the first two sit at x 0 and 120 with a row height of 50. The third makes
                // linesWidth 340, so it wraps to row 2 at x 0, y 50. With maxLines 1, visibleCount
                // ends at 2.
                if (linesWidth <= width) {
                    //放得下
                    //对子view进行布局
                    layoutDecorated(view, linesWidth - w, linesOffset, linesWidth, linesOffset + h);
                    heightInLine = Math.max(heightInLine, h);

                } else {//放不下换行
                    lines++;
                    linesWidth = w;
                    //把当前行中高度最大的view的高度，设置为这一行的行高
                    if (heightInLine == 0) heightInLine = h;
                    //竖向偏移量
                    linesOffset += heightInLine;
                    layoutDecorated(view, 0, linesOffset, w, linesOffset + h);
                    heightInLine = h;
                }
                // Runs after the row number is updated, so a child that just wrapped is counted
                // against its new row.
                if(lines<=maxLines){
                    visibleCount++;
                }
            }

        } catch (Exception e) {
            // A failure stops the pass at that item; the views placed so far stay, and
            // visibleCount keeps the count it had reached.
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

    }
}
