// Stand-in for the Adobe Mobile SDK's MediaSettings (the SDK is not served): what Media.open
// opens.
package com.adobe.mobile;

public class MediaSettings {
    public String name;
    public double length;
    public String playerName;
    public String playerID;
}
