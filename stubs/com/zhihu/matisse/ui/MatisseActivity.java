// Stand-in for Matisse (com.zhihu.matisse.ui.MatisseActivity, com.zhihu.android:matisse, not served):
// the Matisse picker screen. The stand-in picks through the system's document picker (see
// SelectionCreator), so this screen is never started; callers only name the class.
package com.zhihu.matisse.ui;

import android.app.Activity;

public class MatisseActivity extends Activity {
}
