package com.welravel.sportnews.feature.my_teams.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The editorial basket that holds a team's news; its id names the basket feed.
 */
public class FollowedBasket implements Serializable {

    @SerializedName("id")
    public int id;
}
