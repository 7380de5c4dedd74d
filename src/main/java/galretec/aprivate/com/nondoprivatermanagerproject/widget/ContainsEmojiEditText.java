/*
 * Adds one InputFilter after any filters the view already has, so every edit runs through it. The
 * filter walks the new text by code point and rebuilds it without the code points isEmoji marks.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An EditText that refuses emoji: typed or pasted emoji are dropped, other text is kept.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] filters = getFilters();
        // The existing filters, such as a maxLength from XML, are copied first so that adding this
        // one does not replace them.
        InputFilter[] withEmojiFilter = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withEmojiFilter, 0, filters.length);
        withEmojiFilter[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                for (int i = start; i < end; ) {
                    // Stepping by code point keeps surrogate pairs together, so a two-char emoji
                    // is judged and dropped whole.
                    int codePoint = Character.codePointAt(source, i);
                    int length = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        dropped = true;
                    } else {
                        kept.append(source, i, i + length);
                    }
                    i += length;
                }
                // Null tells the view to take the input as typed; a new text is returned only when
                // something was dropped, e.g. 张三😀❤ becomes 张三.
                return dropped ? kept : null;
            }
        };
        setFilters(withEmojiFilter);
    }

    private static boolean isEmoji(int codePoint) {
        // Covers the main emoji planes, the miscellaneous symbol and dingbat blocks, the variation
        // selectors and the zero-width joiner, so joined sequences leave no stray pieces.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D;
    }
}
