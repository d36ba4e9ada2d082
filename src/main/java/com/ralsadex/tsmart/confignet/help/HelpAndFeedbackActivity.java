package com.ralsadex.tsmart.confignet.help;

import android.content.Context;
import android.content.Intent;

import com.ralsadex.tsmart.confignet.auto.CommonWebActivity;

/**
 * The add-device page's help: its help page URL shown under the given title.
 */
public class HelpAndFeedbackActivity extends CommonWebActivity {

    public static void show(Context context, String url, String title) {
        Intent intent = new Intent(context, HelpAndFeedbackActivity.class);
        intent.putExtra(KEY_LOAD_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }
}
