// Stand-in for the bundled player SDK's domain (com.velmenix.android): the address the player's
// content belongs to.
package com.velmenix.android;

public class PlayerDomain {
    private final String domain;

    public PlayerDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain;
    }
}
