// Stand-in for the ads library's AdMob full-screen ad; see FullAds.
package com.melvevio.android.ads;

import android.app.Activity;

public class AdmobAds extends FullAds {
    public AdmobAds(Activity activity, String id) {
        super(id);
    }
}
