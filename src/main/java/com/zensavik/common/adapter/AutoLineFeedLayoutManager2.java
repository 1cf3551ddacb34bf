/*
 * The same wrapping flow layout as AutoLineFeedLayoutManager, but abstract. The row limit comes
 * from the constructor, and results go to the subclass instead of being kept in a field. After
 * every item has been measured and placed, onRowsLaid receives the final row number and how many
 * items fall within maxLines. Items beyond maxLines are still laid out.
 */
package com.zensavik.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.util.CrashReporter;

/**
 * describe 自动换行 布局管理
 */

public abstract class AutoLineFeedLayoutManager2 extends RecyclerView.LayoutManager {
    //最大行数 从1开始
    private int maxLines;

    /**
     * maxLines has no default and counts from 1. A value of 0 or less leaves visibleCount at 0.
     */
    public AutoLineFeedLayoutManager2(int lines) {
        this.maxLines = lines;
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
            //可见个数
            int visibleCount = 0;

            for (int i = 0; i < getItemCount(); i++) {
                //对RecyclerView中缓存的Scrap view进行重用
                View view = recycler.getViewForPosition(i);
                addView(view);
                //对view的宽高进行测量
                measureChildWithMargins(view, 0, 0);
                int w = getDecoratedMeasuredWidth(view);
                int h = getDecoratedMeasuredHeight(view);
                linesWidth += w;
                // A child fits when the running row width, including its own width, is at most the
                // view width, so equality still fits. For width 200 and two children of 100, both
                // share row 1.
                if (linesWidth <= width) {
                    //放得下
                    //对子view进行布局
                    layoutDecorated(view, linesWidth - w, linesOffset, linesWidth, linesOffset + h);
                    heightInLine = Math.max(heightInLine, h);

                } else {//放不下换行
                    // On a wrap the row number grows, the row restarts at this child's width and
                    // the offset drops by the finished row's tallest height. If that height is 0,
                    // the new child's height is used instead.
                    lines++;
                    linesWidth = w;
                    //把当前行中高度最大的view的高度，设置为这一行的行高
                    if (heightInLine == 0) heightInLine = h;
                    //竖向偏移量
                    linesOffset += heightInLine;
                    layoutDecorated(view, 0, linesOffset, w, linesOffset + h);
                    heightInLine = h;
                }
                if (lines <= maxLines) {
                    visibleCount++;
                }
            }

            // Reached only when all items were laid out without an exception. With no items it
            // reports rowCount 1 and visibleCount 0, because lines starts at 1.
            onRowsLaid(lines,visibleCount);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=自动换行布局管理=", e);
        }

    }

    /**
     * rowCount counts from 1 and includes rows beyond maxLines; visibleCount counts only the items
     * in rows up to maxLines.
     */
    protected abstract void onRowsLaid(int rowCount,int visibleCount);
}
