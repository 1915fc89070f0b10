package com.welravel.sportnews.utils;

import com.welravel.features.article.models.AuthorName;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleAbstract;
import com.welravel.sportnews.feature.article_list.network.models.ArticleDate;
import com.welravel.sportnews.feature.article_list.network.models.ArticleHeadline;
import com.welravel.sportnews.feature.article_list.network.models.ArticleProperties;
import com.welravel.sportnews.feature.article_list.network.models.ArticleType;
import com.welravel.sportnews.feature.article_list.network.models.Author;
import com.welravel.sportnews.feature.article_list.network.models.Significance;
import com.welravel.sportnews.network.model.Name;
import com.welravel.sportnews.network.model.Participant;

import app.lorrebex.model.LorreBexArticleItem;

import java.util.ArrayList;

/**
 * Turns the config index's article items (ConfigIndexArticle, and the significance-9 summaries,
 * LorreBexArticleItem) into the Article model that the article lists show.
 */
public class ArticleMapper {

    /** Significance id of the summary items (see ArticleItemDeserializers). */
    private static final int SUMMARY_SIGNIFICANCE = 9;

    /**
     * The mapper has no switch of its own: config index items are always mapped.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Copies every field the Article reads: the legacy timestamps become the article's dates, the
     * headline serves as full, mobile and index headline, the author name is the author's full
     * name, and the participants are carried over by id, name and type.
     */
    public Article toArticle(ConfigIndexArticle item) {
        ArrayList<Participant> participants = new ArrayList<>();
        for (com.welravel.features.article.models.Participant participant : item.getParticipants()) {
            participants.add(new Participant(participant.getId(), participant.getName(),
                    participant.getTypeId(), participant.getTypeName()));
        }
        Article article = new Article(item.getId(), item.getTag(), new ArticleType(item.getArticleType()),
                new ArticleDate(item.getLegacyPublishedTimestamp(), item.getLegacyLastUpdatedTimestamp()),
                new Significance(item.getSignificance()), item.getCategory(),
                new Name(item.getMyTeamsTeamName(), item.getMyTeamsTeamName()),
                new ArticleHeadline(item.getHeadline(), item.getHeadline(), item.getHeadline()),
                new ArticleAbstract(item.getSnippet()),
                item.getMedia() != null ? new ArrayList<>(item.getMedia()) : null,
                new ArticleProperties(item.getHasVideo(), item.getHasSensitiveData()),
                new ArrayList<>(item.getContext()),
                new Author(0, new AuthorName(null, item.getAuthorName(), null)),
                item.links, item.getSport(), item.getLockedContent(), participants);
        if (article.getImage() == null && !item.getImageUrl().isEmpty()) {
            article.setImageUrl(item.getImageUrl());
        }
        if (!item.isExternalLinkEmpty()) {
            article.setExternalLink(item.getExternalLink());
        }
        return article;
    }

    /**
     * A summary item only has an id, headline, image, link and sport; its link is the article's
     * external link, and its dates stay empty (they read as 0).
     */
    public Article toArticleFromSummary(LorreBexArticleItem item) {
        Article article = new Article(item.getId(), "", new ArticleType(0), new ArticleDate("", ""),
                new Significance(SUMMARY_SIGNIFICANCE), null, null,
                new ArticleHeadline(item.getHeadline(), item.getHeadline(), item.getHeadline()),
                new ArticleAbstract(""), null, new ArticleProperties(false, false), new ArrayList<>(),
                null, null, item.getSport(), false, new ArrayList<>());
        article.setImageUrl(item.getImageUrl());
        article.setExternalLink(item.getLink());
        return article;
    }
}
