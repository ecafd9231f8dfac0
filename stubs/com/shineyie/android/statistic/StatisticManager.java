// Stand-in for an analytics service that can't be had here: it takes the events the app reports
// and sends them nowhere.
package com.shineyie.android.statistic;

public class StatisticManager {
    private static final StatisticManager instance = new StatisticManager();

    public static StatisticManager getInstance() {
        return instance;
    }

    public void enterSignup(String appName) {
    }

    public void enterPayPage(String appName) {
    }

    public void payClick(String goodsName, String price) {
    }

    public void payCancel(String goodsName, String price) {
    }
}
