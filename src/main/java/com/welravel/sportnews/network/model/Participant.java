/*
 * Holds a parceled participant record with six fields. The four-argument constructor leaves url
 * and shortName null. A badge path is derived from the id. equals and hashCode cover all six
 * fields. The Parcel constructor reads fields in the same order that writeToParcel writes them.
 */
package com.welravel.sportnews.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Participant implements Parcelable {

    private int id;
    private String name;
    private String url;
    private int typeId;
    private String typeName;
    private String shortName;

    public Participant(int id, String name, int typeId, String typeName) {
        this.id = id;
        this.name = name;
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTeamBadgeUrl() {
        // Puts the id in place of the needle, so id 42 gives "football/badges/240/42.png". This is
        // a relative path with no host.
        return DEFAULT_TEAM_BADGE_URL_TEMPLATE.replace(DEFAULT_TEAM_BADGE_URL_TEMPLATE_TEAM_ID_NEEDLE, String.valueOf(id));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Participant that = (Participant) o;
        // The two int fields are compared first, then the strings null-safely, so two null strings
        // count as equal.
        if (id != that.id) return false;
        if (typeId != that.typeId) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(url, that.url)) return false;
        if (!Objects.equals(typeName, that.typeName)) return false;
        return Objects.equals(shortName, that.shortName);
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31, and a null string contributes 0, consistent
        // with equals using the same six fields.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + typeId;
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order id, name, url, typeId, typeName, shortName must match the reads in the Parcel
        // constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeInt(this.typeId);
        dest.writeString(this.typeName);
        dest.writeString(this.shortName);
    }

    public Participant(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.typeId = in.readInt();
        this.typeName = in.readString();
        this.shortName = in.readString();
    }

    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel source) {
            return new Participant(source);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };

    /**
     * This exact literal must appear in the template for getTeamBadgeUrl's replace to insert the
     * id.
     */
    private static final String DEFAULT_TEAM_BADGE_URL_TEMPLATE_TEAM_ID_NEEDLE = "{teamIdNeedle}";
    private static final String DEFAULT_TEAM_BADGE_URL_TEMPLATE = "football/badges/240/"+DEFAULT_TEAM_BADGE_URL_TEMPLATE_TEAM_ID_NEEDLE+".png";
}
