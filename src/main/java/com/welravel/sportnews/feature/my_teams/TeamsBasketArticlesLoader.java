package com.welravel.sportnews.feature.my_teams;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.sportnews.feature.my_teams.data.remote.MyTeamsRepository;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerView;
import com.welravel.sportnews.utils.ArticleMapper;
import com.daldelia.apps.utils.ConnectivityChecker;

import j.a.g_2;
import j.a.j_2;
import j.a.l_2;

/**
 * Builds the article feed from every basket id the user's teams carry, keeping only supported
 * article types.
 */
public class TeamsBasketArticlesLoader extends BaseMyTeamsArticleSource {
   private ArticleTypeFilter articleTypeFilter;

   public TeamsBasketArticlesLoader(NewsPagerView view, FlavourUserTeams teams, MyTeamsRepository articlesRepository, l_2 subscribeScheduler, l_2 observeScheduler, NavigationElement nav, ConnectivityChecker connectivityChecker, ArticleTypeFilter articleTypeFilter, ArticleMapper articleMapper) {
      super(view, teams, articlesRepository, subscribeScheduler, observeScheduler, nav, connectivityChecker, articleMapper);
      this.articleTypeFilter = articleTypeFilter;
   }

   /**
    * One request per basket id; the id goes into the path exactly as given.
    */
   private j_2 fetchBasket(String basketId) {
      return this.articlesRepository.b(String.format("https://feeds.example/editorial/basket/%s/articles?v=1", basketId), "stale-ok");
   }

   /**
    * Each basket id goes through fetchBasket, and each config index article of the result through
    * matchesArticleType.
    */
   @Override
   protected g_2<ConfigIndexArticle> loadConfigArticles() {
      return g_2.G(this.userTeams.getTeamsBasketIds()).l(this::fetchBasket).z(articleBasket -> {
         return g_2.I(articleBasket.getConfigIndexArticles());
      }).y(this::matchesArticleType).d0(this.observeScheduler).v(article -> {
      }).O(this.subscribeScheduler);
   }

   private boolean matchesArticleType(ConfigIndexArticle article) {
      return this.articleTypeFilter.isSupportedType(article.getArticleTypeId());
   }
}
