/*
 * Supplies articles for the user's followed teams by fetching one editorial basket per team basket
 * id and flattening their articles into a single stream. Baskets are requested one after another,
 * and only articles whose type the ArticleTypeFilter supports are passed on. The schedulers come
 * from the base source.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.ArticleTypeFilter;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.sportnews.feature.my_teams.configindex.ConfigIndexModel;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.news_pager.NewsPagerView;
import com.welravel.sportnews.utils.ArticleMapper;
import com.daldelia.apps.utils.ConnectivityChecker;
import app.config.ServerSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

public class TeamsBasketArticlesLoader extends BaseMyTeamsArticleSource {
   private ArticleTypeFilter articleTypeFilter;

   public TeamsBasketArticlesLoader(NewsPagerView view, FlavourUserTeams teams, MyTeamsApi articlesRepository, Scheduler subscribeScheduler, Scheduler observeScheduler, NavigationElement nav, ConnectivityChecker connectivityChecker, ArticleTypeFilter articleTypeFilter, ArticleMapper articleMapper) {
      super(view, teams, articlesRepository, subscribeScheduler, observeScheduler, nav, connectivityChecker, articleMapper);
      this.articleTypeFilter = articleTypeFilter;
   }

   private ObservableSource<ConfigIndexModel> fetchBasket(String basketId) {
      // Formats the basket id into the feed address, passes it through ServerSettings.rewrite, and
      // requests it with the stale-ok argument.
      return this.articlesRepository.getConfigIndex(ServerSettings.rewrite(String.format("https://api.content.example/editorial/basket/%s/articles?v=1", basketId)), "stale-ok");
   }

   @Override
   protected Observable<ConfigIndexArticle> loadConfigArticles() {
      // concatMap waits for each basket before requesting the next, so articles keep basket order.
      // An empty id array gives a stream that completes at once. The doOnError handler does
      // nothing, so errors still reach the subscriber.
      return Observable.fromArray(this.userTeams.getTeamsBasketIds()).concatMap(this::fetchBasket).flatMap(articleBasket -> {
         return Observable.fromIterable(articleBasket.getConfigIndexArticles());
      }).filter(this::matchesArticleType).subscribeOn(this.subscribeScheduler).doOnError(error -> {
      }).observeOn(this.observeScheduler);
   }

   private boolean matchesArticleType(ConfigIndexArticle article) {
      return this.articleTypeFilter.isSupportedType(article.getArticleTypeId());
   }
}
