package span;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span that knows its index among several spans of one text and hands it to
 * onSpanClick.
 */
public abstract class IndexedClickableSpan extends ClickableSpan {

    private final int index;

    public IndexedClickableSpan(int index) {
        this.index = index;
    }

    @Override
    public void onClick(@NonNull View widget) {
        onSpanClick(index);
    }

    public abstract void onSpanClick(int index);
}
