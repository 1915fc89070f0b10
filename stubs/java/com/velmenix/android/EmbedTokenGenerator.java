// Stand-in for the bundled player SDK's embed token source (com.velmenix.android): the player asks
// it for a token for protected content.
package com.velmenix.android;

import java.util.List;

public interface EmbedTokenGenerator {
    void getTokenForEmbedCodes(List<String> embedCodes, EmbedTokenGeneratorCallback callback);
}
