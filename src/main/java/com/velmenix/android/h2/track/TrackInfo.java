package com.velmenix.android.h2.track;

import g.f.b.b.d0;

/**
 * All the information about a track.
 */
public class TrackInfo {
    private int index;          // the group index
    private int trackIndex;     // the track index within the group
    private String name;
    private String language;
    private String id;
    private boolean isDefault;
    /**
     * language and id are read from this once, in the constructor.
     */
    private d0 format;

    public TrackInfo(int groupIndex, int trackIndex, d0 format, boolean isDefault)
    {
        this.index = groupIndex;
        this.trackIndex = trackIndex;
        this.format = format;
        this.language = format.A;
        this.id = format.a;
        this.isDefault = isDefault;
    }

    /**
     * Get the id
     * @return id
     */
    public String getId() {
        return id;
    }

    public d0 getFormat() {
        return format;
    }

    /**
     * Get the index of the group containing the track.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Get the language code of the track's format.
     * @return language code
     */
    public String getLanguage()
    {
        return language;
    }

    /**
     * Get the position of the track within its group
     * @return position index
     */
    public int getTrackIndex()
    {
        return trackIndex;
    }

    /**
     * Subclass instances can compare equal. name is included, so setName changes both equality and
     * hashCode.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        if (!TrackInfo.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        final TrackInfo other = (TrackInfo) obj;

        return (name == null ? other.name == null : name.equals(other.name)) &&
                (language == null? other.language == null: language.equals(other.language)) &&
                (id == null ? other.id == null : id.equals(other.id)) &&
                (format == null ? other.format == null : format.equals(other.format)) &&
                (trackIndex == other.trackIndex) &&
                (index == other.index) &&
                (isDefault == other.isDefault);

    }

    public String getName() {
        return name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Changing the name changes hashCode, so do not rename a track while it is held in a
     * hash-based collection.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Uses the same fields as equals. Keep the two in step.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 53 * hash + (this.name != null? this.name.hashCode(): 0);
        hash = 53 * hash + (this.language != null? this.language.hashCode(): 0);
        hash = 53 * hash + (this.id != null? this.id.hashCode(): 0);
        hash = 53 * hash + (this.format != null? this.format.hashCode(): 0);
        hash = 53 * hash + (this.isDefault ? 1:0);
        hash = 53 * hash + this.index;
        hash = 53 * hash + this.trackIndex;
        return hash;
    }

}
