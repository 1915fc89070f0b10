/*
 * Holds a logged-in flag and first name backed by two preference keys. loggedIn is a nullable
 * Boolean: it stays null until setLoggedIn or loadState runs, and isLoggedIn reads null as false.
 * The constructor does not load anything, so loadState must be called to see stored values. logOut
 * resets both values and persists them. Parceling encodes the flag as one byte: 2 for null, 1 for
 * true, 0 for false.
 */
package com.welravel.sportnews.feature.login;

import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.AppPreferences;

public class SkyIdLoginState implements Parcelable {
    protected AppPreferences prefs;

    private Boolean loggedIn;
    private String firstName;

    public SkyIdLoginState(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn;
    }

    protected void loadState() {
        // A missing key reads as false and an empty name, so after loading, loggedIn is never
        // null.
        loggedIn = prefs.getBoolean("skyIdIsLoggedIn", false);
        firstName = prefs.getStringWithDefault("skyIdFirstName", "");
    }

    public void logOut() {
        setLoggedIn(false);
        setFirstName("");
        saveState();
    }

    public void saveState() {
        prefs.putBoolean2("skyIdIsLoggedIn", loggedIn);
        prefs.putString2("skyIdFirstName", firstName);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (loggedIn == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (loggedIn ? 1 : 0));
        }
        dest.writeString(this.firstName);
    }

    protected SkyIdLoginState(Parcel in) {
        byte loggedInVal = in.readByte();
        // Decodes the byte written by writeToParcel; any value other than 0 or 2 reads as true.
        this.loggedIn = loggedInVal == 2 ? null : (loggedInVal != 0);
        firstName = in.readString();
    }

    public static final Parcelable.Creator<SkyIdLoginState> CREATOR = new Parcelable.Creator<SkyIdLoginState>() {
        @Override
        public SkyIdLoginState createFromParcel(Parcel source) {
            return new SkyIdLoginState(source);
        }

        @Override
        public SkyIdLoginState[] newArray(int size) {
            return new SkyIdLoginState[size];
        }
    };
}
