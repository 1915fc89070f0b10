// Stand-in for the bundled player SDK's embed token callback (com.velmenix.android).
package com.velmenix.android;

public interface EmbedTokenGeneratorCallback {
    void setEmbedToken(String token);
}
