package com.branofen.tijimoyong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user, kept in the "user" preferences; "" when nobody has signed in. */
public class SpHelper {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** The token that requests send. */
    public static String getId(Context context) {
        return sp(context).getString("token", "");
    }

    public static String getName(Context context) {
        return sp(context).getString("name", "");
    }
}
