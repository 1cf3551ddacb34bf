/*
 * Process-wide registry of Activity instances, kept in one static Stack and reached through a
 * lazily created singleton. push appends to the top. finishActivity and finishToActivity remove
 * entries and finish them, while removeActivity only drops an entry. push and removeActivity lock
 * the instance, but the two finish methods take no lock of their own. level, count and enabled are
 * plain values that the stack methods never read.
 */
package ui;

import android.app.Activity;

import com.zensavik.common.util.CrashReporter;

import java.util.Iterator;
import java.util.Stack;

/**
 * activity栈管理类
 */
public class ActivityStack {
    /**
     * Static, so every caller shares this one stack. Iteration runs from the oldest entry at the
     * bottom to the newest at the top.
     */
    private static final Stack<Activity> activities = new Stack<>();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to
     * threads that skip the lock.
     */
    private static volatile ActivityStack instance;
    private boolean enabled;
    private int count;
    /**
     * Stays -1 until setLevel is called. It is public, so it can also be written directly.
     */
    public int level = -1;
    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     *
     * @param activity 要入栈的Activity
     */
    public synchronized void push(Activity activity) {
        // Null is ignored, so push never puts null on the stack.
        if (activity != null) {
            activities.add(activity);
        }
    }

    /**
     * 结束栈中所有指定类的Activity
     */
    public void finishActivity(Class<?> cls) {
        try {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                Class<?> activityCls = next.getClass();
                // Classes must match exactly, so subclasses of cls are not removed, and a null cls
                // matches nothing.
                if (activityCls.equals(cls)) {
                    iterator.remove();
                    // The entry is removed even when it is already finishing, but finish is called
                    // only if it is not.
                    if (!next.isFinishing()) {
                        next.finish();
                    }
                }
            }
        } catch (Exception e) {
            // Entries removed before the failure stay removed.
            e.printStackTrace();
            CrashReporter.reportException("=关闭存在的Activity=", e);
        }
    }


    /**
     * 依次结束栈顶的Activity，直到指定类的Activity位于栈顶
     */
    public void finishToActivity(Class<?> cls) {
        try {
            // Each pass finishes every entry of the top entry's class, including deeper ones. With
            // A, C, B, B from bottom to top and cls A, both B entries go, then C, leaving A on
            // top. If cls is absent, the stack ends empty.
            while (activities.size() != 0) {
                Activity activity = activities.peek();
                if (activity != null) {
                    Class<?> entryCls = activity.getClass();
                    if (entryCls == cls) {
                        break;
                    } else {
                        finishActivity(entryCls);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=移除Activity=", e);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // 设置开启或关闭
    public void setEnabled(boolean isEnable) {
        this.enabled = isEnable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 清除指定的Activity
     *
     * @param activityClass activity类
     */
    public synchronized void removeActivity(Class<? extends Activity> activityClass) {
        if (activityClass != null) {
            try {
                Iterator<Activity> iterator = activities.iterator();
                while (iterator.hasNext()) {
                    Activity next = iterator.next();
                    Class<?> clazz = next.getClass();
                    // Only the first match from the bottom is dropped, and finish is never called
                    // on it.
                    if (clazz.equals(activityClass)) {
                        iterator.remove();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException("=移除指定Activity=", e);
            }
        }
    }
}
