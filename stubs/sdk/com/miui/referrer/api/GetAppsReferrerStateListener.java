// Stand-in for Xiaomi's GetApps install-referrer API (not served), whose listener type AppsFlyer's SDK
// loads when it starts: the type alone, as no GetApps store is here to answer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
