package com.branofen.tijimoyong.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The TextView that shows the user's name; a plain TextView (no custom font is named). */
public class NormalTextView extends TextView {

    public NormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
