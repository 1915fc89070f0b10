// Stand-in for the Brightcove player SDK's analytics settings (com.brightcove.player.analytics):
// the account and destination the player reports under; it sends nothing.
package com.brightcove.player.analytics;

public class Analytics {
    public String destination;
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
