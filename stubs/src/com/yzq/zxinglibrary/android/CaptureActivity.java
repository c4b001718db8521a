// Stand-in for the zxing-library's scanning screen (not served): scanning needs the device's camera,
// which is not here, so it closes at once with RESULT_CANCELED and no "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
