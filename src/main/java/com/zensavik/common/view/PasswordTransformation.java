/*
 * Masks password text for display while briefly showing each character as it is typed.
 * getTransformation tags the text with a weakly held view span and returns a wrapper that replaces
 * each character with the mask character, except characters inside the shared marker span or a
 * live reveal span. onTextChanged covers a single newly typed character with a reveal span, which
 * removes itself 1.5 seconds later. onFocusChanged drops every reveal span when focus is lost.
 */
package com.zensavik.common.view;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.text.style.UpdateLayout;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class PasswordTransformation implements TransformationMethod, TextWatcher {
    private static final char   MASK_CHAR      = '∗'; // 自定义隐藏字符
    /**
     * Span object shared by every instance; characters it covers are passed through unmasked, and
     * as a NoCopySpan it is not carried into copies of the text.
     */
    private static final Object NO_COPY_MARKER = new NoCopySpan.Concrete();
    private static       PasswordTransformation INSTANCE;

    public static PasswordTransformation getInstance() {
        if (INSTANCE != null) return INSTANCE;
        INSTANCE = new PasswordTransformation();
        return INSTANCE;
    }

    /**
     * Clears every reveal span, so all characters are masked again at once.
     */
    private static void removeRevealSpans(Spannable st) {
        RevealHandler[] revealHandlerSpans = st.getSpans(0, st.length(), RevealHandler.class);
        for (Object o : revealHandlerSpans) {
            st.removeSpan(o);
        }
    }

    static Object getMarker() {
        return NO_COPY_MARKER;
    }

    /**
     * Replaces any older view span and drops stale reveals before wrapping, so a text bound to a
     * new view refers only to that view. Text that is not Spanned gets no spans and is always
     * fully masked.
     */
    @Override public CharSequence getTransformation(CharSequence source, View view) {
        if (source instanceof Spannable) {
            Spannable spannable    = (Spannable) source;
            ViewSpan[]   viewSpans   = spannable.getSpans(0, spannable.length(), ViewSpan.class);
            for (ViewSpan span : viewSpans) {
                spannable.removeSpan(span);
            }
            removeRevealSpans(spannable);
            // Zero-length span that only carries the view reference; onTextChanged finds it by
            // type, not by position.
            spannable.setSpan(new ViewSpan(view), 0, 0, Spanned.SPAN_POINT_POINT);
        }
        return new MaskedCharSequence(source);
    }

    @Override public void onFocusChanged(View view, CharSequence s, boolean hasFocus, int direction, Rect
            previouslyFocusedRect) {
        if (!hasFocus && s instanceof Spannable) {
            removeRevealSpans((Spannable) s);
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s instanceof Spannable) {
            Spannable spannable = (Spannable) s;
            ViewSpan[]   viewSpans = spannable.getSpans(0, s.length(), ViewSpan.class);
            // Without a view span, getTransformation has not tagged this text, so typing reveals
            // nothing.
            if (viewSpans.length == 0) return;
            View view = null;
            // Takes the first view span whose weak reference still holds a view; if every view has
            // been collected, nothing is revealed.
            for (int i = 0; view == null && i < viewSpans.length; i++)
                view = viewSpans[i].get();
            if (view == null) return;
            // Deletions (count 0) leave reveals alone. Any insertion hides earlier reveals first,
            // so typing a second character masks the first, and a multi-character paste reveals
            // none.
            if (count > 0) {
                removeRevealSpans(spannable);
                // 单个字符输入时短暂显示明文
                if (count == 1) {
                    // Example: typing one character at start 3 covers [3,4), so charAt(3) returns
                    // it until the handler fires; EXCLUSIVE_EXCLUSIVE stops the span from growing
                    // over neighbouring inserts.
                    spannable.setSpan(new RevealHandler(spannable, this), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    @Override public void afterTextChanged(Editable s) {
    }

    /**
     * Read-only wrapper over the live source; characters are computed on each call, so later edits
     * show through without re-wrapping.
     */
    private static class MaskedCharSequence implements CharSequence, GetChars {
        private final CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override public int length() {
            return source.length();
        }

        @Override public char charAt(int index) {
            if (source instanceof Spanned) {
                Spanned spanned    = (Spanned) source;
                int     noCopySpanStart = spanned.getSpanStart(getMarker());
                int     noCopySpanEnd   = spanned.getSpanEnd(getMarker());
                if (index >= noCopySpanStart && index < noCopySpanEnd) {
                    return source.charAt(index);
                }
                RevealHandler[] spans = spanned.getSpans(0, spanned.length(), RevealHandler.class);
                for (RevealHandler span : spans) {
                    // A reveal span counts only while its owner object is itself attached to the
                    // text as a span.
                    if (spanned.getSpanStart(RevealHandler.getOwner(span)) >= 0) {
                        int spanStart = spanned.getSpanStart(span);
                        int spanEnd   = spanned.getSpanEnd(span);
                        if (index >= spanStart && index < spanEnd) {
                            return source.charAt(index);
                        }
                    }
                }
            }
            return MASK_CHAR;
        }

        @NonNull @Override public String toString() {
            return subSequence(0, length()).toString();
        }

        @NonNull @Override public CharSequence subSequence(int start, int end) {
            char[] buf = new char[end - start];
            getChars(start, end, buf, 0);
            return new String(buf);
        }

        @Override public void getChars(int start, int end, char[] dest, int destoff) {
            // Copies the raw characters first, then overwrites with the mask each position outside
            // the marker and reveal ranges.
            TextUtils.getChars(source, start, end, dest, destoff);

            int     noCopySpanStart;
            int     noCopySpanEnd;
            int[]   revealHandlerSpanStarts;
            int[]   revealHandlerSpanEnds;
            int     revealHandlerSpanCount;
            if (source instanceof Spanned) {
                Spanned spanned = (Spanned) source;

                noCopySpanStart = spanned.getSpanStart(getMarker());
                noCopySpanEnd = spanned.getSpanEnd(getMarker());

                RevealHandler[] revealHandlerSpans = spanned.getSpans(0, spanned.length(), RevealHandler.class);
                revealHandlerSpanCount = revealHandlerSpans.length;
                revealHandlerSpanStarts = new int[revealHandlerSpanCount];
                revealHandlerSpanEnds = new int[revealHandlerSpanCount];

                for (int i = 0; i < revealHandlerSpanCount; i++) {
                    // Skipped reveal spans keep the default range [0,0), which matches no index,
                    // so their characters stay masked.
                    if (spanned.getSpanStart(RevealHandler.getOwner(revealHandlerSpans[i])) >= 0) {
                        revealHandlerSpanStarts[i] = spanned.getSpanStart(revealHandlerSpans[i]);
                        revealHandlerSpanEnds[i] = spanned.getSpanEnd(revealHandlerSpans[i]);
                    }
                }
            } else {
                revealHandlerSpanCount = 0;
                revealHandlerSpanStarts = null;
                revealHandlerSpanEnds = null;
                noCopySpanStart = -1;
                noCopySpanEnd = -1;
            }
            // Example: source "abcd", no marker, one reveal span [2,3), range 0 to 4: dest
            // receives ∗∗c∗.
            for (int i = start; i < end; i++) {
                if (i >= noCopySpanStart && i < noCopySpanEnd) {
                    continue;
                }
                boolean condition = false;
                for (int j = 0; j < revealHandlerSpanCount; j++) {
                    if (i >= revealHandlerSpanStarts[j] && i < revealHandlerSpanEnds[j]) {
                        condition = true;
                        break;
                    }
                }
                if (!condition) {
                    dest[i - start + destoff] = MASK_CHAR;
                }
            }
        }

    }

    // 1.5 秒后移除自身，恢复掩码显示
    private static class RevealHandler extends Handler implements UpdateLayout, Runnable {
        private final Spannable             spannable;
        private final PasswordTransformation owner;

        /**
         * The no-argument Handler constructor binds to the calling thread's Looper, so this must
         * be created on a thread that has one; the removal is posted before the caller attaches
         * the span.
         */
        public RevealHandler(Spannable spannable, PasswordTransformation owner) {
            super();
            this.spannable = spannable;
            this.owner = owner;
            postAtTime(this, SystemClock.uptimeMillis() + 1500);
        }

        public static PasswordTransformation getOwner(RevealHandler revealHandler) {
            return revealHandler.owner;
        }

        /**
         * The span implements UpdateLayout, so removing it re-lays out the text and the character
         * redraws masked.
         */
        @Override public void run() {
            spannable.removeSpan(this);
        }
    }

    /**
     * Holds the view weakly so the text does not keep it alive.
     */
    private static class ViewSpan extends WeakReference<View> implements NoCopySpan {
        public ViewSpan(View view) {
            super(view);
        }
    }
}
