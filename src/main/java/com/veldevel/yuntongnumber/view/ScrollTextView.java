/*
 * Shows a list of member entries (phone, content, time) as a vertical ticker using two stacked
 * banner rows inflated from one layout. setList must be called first and pads the list, and
 * startScroll shows the first entry and schedules a self-reposting runnable on the constructing
 * thread's Handler. Each tick fills both rows from neighbouring list entries and slides them along
 * the Y axis in opposite phases. stopScroll cancels the pending tick.
 */
package com.veldevel.yuntongnumber.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevel.yuntongnumber.R;
import com.veldevel.yuntongnumber.module.My.bean.MemScrollerBean;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    private RelativeLayout mBannerTV1;
    private RelativeLayout mBannerTV2;

    private TextView phone1;
    private TextView content1;
    private TextView time1;

    private TextView phone2;
    private TextView content2;
    private TextView time2;

    /**
     * Flips on every tick and decides which row gets the entry at position + 1 and which way each
     * row slides.
     */
    private boolean isShow = false;
    /**
     * Index of the current entry in the padded list and advanced by one per tick.
     */
    private int position = 0;
    /**
     * Slide distance in pixels, applied through translationY.
     */
    private int offsetY = 100;
    private Handler handler;
    private Runnable runnable;
    /**
     * Keeps repeated startScroll calls from queuing a second runnable chain.
     */
    private boolean hasPostRunnable = false;

    private List<MemScrollerBean> list;

    private int startY1;
    private int startY2;
    private int endY1;
    private int endY2;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout,this);
        mBannerTV1 = view.findViewById(R.id.tv_banner1);
        mBannerTV2 = view.findViewById(R.id.tv_banner2);

        phone1 = view.findViewById(R.id.tv_phone);
        content1 = view.findViewById(R.id.tv_content);
        time1 = view.findViewById(R.id.tv_time);

        phone2 = view.findViewById(R.id.tv_phone2);
        content2 = view.findViewById(R.id.tv_content2);
        time2 = view.findViewById(R.id.tv_time2);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;
                // Resetting at the last index keeps position + 1 in range, which the padded list
                // needs: with [A,B,C] padded to [A,B,C,A], position moves 0,1,2,3 and then back to
                // 0, so the rows never read past index 3.
                if (position == list.size() - 1) {
                    position = 0;
                }
                if (isShow) {
                    phone1.setText(list.get(position + 1).phone);
                    content1.setText(list.get(position + 1).content);
                    time1.setText(list.get(position + 1).time);
                    phone2.setText(list.get(position).phone);
                    content2.setText(list.get(position).content);
                    time2.setText(list.get(position).time);
                    position += 1;
                }else {
                    phone1.setText(list.get(position).phone);
                    content1.setText(list.get(position).content);
                    time1.setText(list.get(position).time);
                    phone2.setText(list.get(position + 1).phone);
                    content2.setText(list.get(position + 1).content);
                    time2.setText(list.get(position +1).time);
                    position += 1;
                }

                // When isShow is true the first row moves from 0 to -100 and the second from 100
                // to 0; when false the first row moves from 100 to 0 and the second from 0 to
                // -100.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBannerTV1,"translationY",startY1,endY1);
                animator.setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBannerTV2,"translationY",startY2,endY2);
                animator2.setDuration(300).start();
                // Reposting here keeps the ticker running every 4 seconds until stopScroll removes
                // the callback.
                handler.postDelayed(runnable,4000);

            }
        };
    }

    public List<MemScrollerBean> getList() {
        return list;
    }

    /**
     * Stores and changes the caller's list, so it must be non-null and mutable. With more than one
     * entry a copy of the first entry is appended, so the last tick before a wrap ends on the same
     * entry that the next cycle starts from.
     */
    public void setList(List<MemScrollerBean> list) {
        this.list = list;
        if (list.size() > 1) {
            list.add(list.get(0));
        }
    }

    /**
     * Needs setList with at least one entry first.
     */
    public void startScroll() {
        phone1.setText(list.get(0).phone);
        content1.setText(list.get(0).content);
        time1.setText(list.get(0).time);

        // With one entry the first row stays fixed and no runnable is posted.
        if (list.size() > 1) {
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                handler.postDelayed(runnable,3000);
            }
        }else {
            hasPostRunnable = false;
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
}
