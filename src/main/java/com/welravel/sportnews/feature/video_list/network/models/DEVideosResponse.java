/*
 * Wraps the articles of a videos response. The no-argument constructor starts with an empty list,
 * so getVideos returns an empty list rather than null.
 */
package com.welravel.sportnews.feature.video_list.network.models;

import com.welravel.sportnews.feature.article_list.network.models.Article;

import java.util.ArrayList;
import java.util.List;

public class DEVideosResponse {

    private List<Article> videos = new ArrayList<>();

    public DEVideosResponse() {}

    public List<Article> getVideos() {
        return videos;
    }

    public DEVideosResponse(List<Article> videos) {
        this.videos = videos;
    }
}
