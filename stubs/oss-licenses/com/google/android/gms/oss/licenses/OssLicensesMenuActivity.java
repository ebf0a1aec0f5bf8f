// Stand-in for play-services-oss-licenses (not served by the registry mirror here), with the members the
// project calls: the screen that lists the open-source licences, and its title setter. It shows the title only.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;

public class OssLicensesMenuActivity extends Activity {

    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    /**
     * Unlike the library, lists no licences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
    }
}
