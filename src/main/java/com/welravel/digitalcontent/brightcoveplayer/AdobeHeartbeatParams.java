/*
 * Immutable holder for three strings (player name, player id, tracking server) that can be passed
 * in an Android Parcel. The constructor rejects null for each field, and equals, hashCode and
 * toString all use the same three fields. writeToParcel writes the fields in the order name, id,
 * server, and Creator reads them back in that same order, so the two methods must be changed
 * together.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AdobeHeartbeatParams implements Parcelable {

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @NotNull
    public final String playerName;

    @NotNull
    public final String playerId;

    @NotNull
    public final String trackingServer;

    @NotNull
    public final String getPlayerId() {
        return this.playerId;
    }

    @NotNull
    public final String getPlayerName() {
        return this.playerName;
    }

    @NotNull
    public final String getTrackingServer() {
        return this.trackingServer;
    }

    public AdobeHeartbeatParams(@NotNull String playerName, @NotNull String playerId, @NotNull String trackingServer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerName, "playerName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "playerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingServer, "trackingServer");
        this.playerName = playerName;
        this.playerId = playerId;
        this.trackingServer = trackingServer;
    }

    @Override
    public int describeContents() {
        // Returning 0 marks the parcelled contents as holding no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; otherwise only another AdobeHeartbeatParams
        // with equal name, id and server matches.
        if (this != o) {
            if (o instanceof AdobeHeartbeatParams) {
                AdobeHeartbeatParams other = (AdobeHeartbeatParams) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.playerName, other.playerName) && kotlin.jvm.internal.Intrinsics.areEqual(this.playerId, other.playerId)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.trackingServer, other.trackingServer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.playerName;
        // The result is (h(name)*31 + h(id))*31 + h(server); for example, hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. Equal objects therefore get equal hashes.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String id = this.playerId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String server = this.trackingServer;
        return result + (server != null ? server.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdobeHeartbeatParams(playerName=" + this.playerName + ", playerId=" + this.playerId + ", trackingServer=" + this.trackingServer + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.playerName);
        parcel.writeString(this.playerId);
        parcel.writeString(this.trackingServer);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the three reads fill playerName, playerId
            // and trackingServer in the order writeToParcel wrote them. A null string read from
            // the parcel makes the constructor's null check throw.
            return new AdobeHeartbeatParams(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AdobeHeartbeatParams[size];
        }
    }
}
