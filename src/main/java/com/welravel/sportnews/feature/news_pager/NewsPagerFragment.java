/*
 * Shows a list of articles as swipeable pages, each page a web view fragment, and keeps a share
 * menu item in step with the selected page. Arguments set by newInstance carry the article id,
 * presenter type, navigation element and status bar colour. onCreateView runs injection, and
 * onViewCreated then picks a presenter by type and attaches an empty adapter. The presenter calls
 * back through NewsPagerView, and showArticles fills the adapter and selects the article whose id
 * matches. Each page selection updates the stored id, the share intent, the tracking and which
 * page fragments are told they are shown or hidden.
 */
package com.welravel.sportnews.feature.news_pager;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment2;
import com.welravel.sportnews.feature.article_list.article_web_view.OutbrainArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.article_web_view.VisibilityAwareView;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleType;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerFragmentInjector;
import com.welravel.sportnews.feature.news_pager.di.NewsPagerModule;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.utils.AppUtils;

import app.sport.video.consent.events.EventManager;
import app.di.FlavourComponentResolver;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerFragment extends BaseFragment implements NewsPagerView,
    VisibilityAwareView.OnPageStateListener {

  public static final String TAG = NewsPagerFragment.class.getSimpleName();

  /**
   * Keys of the arguments bundle. ARTICLE_KEY is also rewritten on every page selection, so it
   * always holds the last selected article.
   */
  private static final String NAV_ELEMENT_KEY = "NAV_ELEMENT";
  private static final String PRESENTER_TYPE_KEY = "presenterType";
  private static final String STATUS_BAR_COLOR = "status_bar_color";
  private static final String ARTICLE_KEY = "id";
  @BindView(R.id.no_internet) protected View noInternetView;
  @BindView(R.id.bad_data_warning) protected View badDataWarning;
  @BindView(R.id.reconnectButton) protected Button noInternetReconnectButton;
  @BindView(R.id.view_pager) protected ViewPager viewPager;

  protected ArticlePagerAdapter pagerAdapter;

  protected NavigationElement navigationElement;

  protected AppUtils appUtils;

  protected JwtLoginSession loginManager;

  /**
   * Presenters keyed by presenter type. onViewCreated takes the one stored under the type from the
   * arguments and throws if none is stored there.
   */
  SparseArray<NewsPagerPresenter> presenters;

  public EventManager tracker;

  Config config;

  /**
   * Besides handling swipes, this listener is also called directly by selectArticle for position
   * 0.
   */
  protected final ViewPager.OnPageChangeListener pageChangeListener =
      new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          currentPosition = position;
          // Storing the id in the arguments and in articleId means a later reload (for example
          // from onResume) selects this article again, not the one the fragment was opened with.
          articleId = pagerAdapter.getArticleId(position);
          getArguments().putString(ARTICLE_KEY, articleId);
          updateShareButton(currentPosition);
          trackArticleView(currentPosition);

          // Only the fragment of the selected page is told that it is shown, all others that they are hidden
          BaseFragment baseFragment = (BaseFragment) pagerAdapter.getWebViewFragment(currentPosition);
          SparseArray<VisibilityAwareView> viewFragments = pagerAdapter.getWebViewFragments();
          // Only fragments whose state really changes are notified. If pages 0 to 2 are live and
          // page 1 is selected, page 1 gets onShown only if it was not yet visible, and any of
          // pages 0 and 2 that was visible gets onHidden.
          for (int j = 0; j < viewFragments.size(); j++) {
            int key = viewFragments.keyAt(j);
            VisibilityAwareView webViewFragment = viewFragments.get(key);
            if (baseFragment == webViewFragment && !webViewFragment.isVisibleInPager()) {
              webViewFragment.onShown();
            } else if (baseFragment != webViewFragment && webViewFragment.isVisibleInPager()) {
              webViewFragment.onHidden();
            }
          }
        }
      };

  /**
   * The same code is checked in onActivityResult, which only handles the result of the pick dialog
   * started below.
   */
  private static final int SHARE_REQUEST_CODE = 31117;

  private NewsPagerModule presenterModule;

  private NewsPagerPresenter presenter;

  private String articleId;

  private int currentPosition;

  private String statusBarColor;

  private MenuItem shareMenuItem;

  private Intent shareIntent;

  /**
   * This stays null until onViewCreated sets it. createWebViewFragment unboxes it, so pages must
   * not be created before then.
   */
  private Boolean outbrainEnabled;

  /**
   * Does nothing until updateShareButton has built a share intent.
   */
  private void shareArticle() {
    if (shareIntent != null) {
      // From API 22 the chooser reports the chosen target to ShareIntentBroadcastReceiver through
      // an IntentSender. On older versions a pick dialog hands the chosen intent back to
      // onActivityResult instead.
      if (Build.VERSION.SDK_INT >= 22) {
        Intent receiver = new Intent(getContext(), ShareIntentBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with), pendingIntent.getIntentSender()));
      } else {
        Intent dialog = new Intent();
        dialog.setAction(Intent.ACTION_PICK_ACTIVITY);
        dialog.putExtra(Intent.EXTRA_TITLE, getString(R.string.share_with));
        dialog.putExtra(Intent.EXTRA_INTENT, shareIntent);
        startActivityForResult(dialog, SHARE_REQUEST_CODE);
      }
    }
  }

  /**
   * Returns the index of the first article whose item id equals articleId, or 0 when none matches
   * or the list is empty. For ids [a, b, c], "c" gives 2 and "x" gives 0.
   */
  private int findArticlePosition(List<Article> articles, String articleId) {
    int position = 0;

    for (int i = 0; i < articles.size(); i++) {
      if (articles.get(i).getItemId().equals(articleId)) {
        position = i;
        break;
      }
    }

    return position;
  }

  /**
   * A missing key gives false. Any other value is parsed by Boolean.parseBoolean, so only "true"
   * in any letter case gives true.
   */
  private boolean isOutbrainNativeEnabled() {
    String outbrainNativeEnabled = config.getValueAsString("enableOutbrainNative");
    if (outbrainNativeEnabled == null) {
      return false;
    }

    return Boolean.parseBoolean(outbrainNativeEnabled);
  }

  private void onReconnectClicked(View v) {
    presenter.loadArticles();
  }

  /**
   * The article id comes from the element's "articleId" attribute. If it is missing, null is
   * stored and onViewCreated rejects it.
   */
  public static NewsPagerFragment newInstance(NavigationElement element, int presenterType, String statusBarColor) {
    String articleId = (String) element.getAttributes().get("articleId");
    Bundle b = new Bundle();
    b.putString(ARTICLE_KEY, articleId);
    b.putInt(PRESENTER_TYPE_KEY, presenterType);
    b.putSerializable(NAV_ELEMENT_KEY, element);
    b.putString(STATUS_BAR_COLOR, statusBarColor);
    NewsPagerFragment fragment = new NewsPagerFragment();
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  public void showArticles(List<Article> articles) {
    // The adapter must hold the new list before selectArticle looks up the position in it.
    setupViewPager(articles);
    selectArticle(articles);
  }

  @Override public void hideShareButton() {
    // The menu item is null until onCreateOptionsMenu has run.
    if(shareMenuItem != null) {
      shareMenuItem.setVisible(false);
    }
  }

  @Override public void showBadDataWarning() {
    if (badDataWarning != null) {
      badDataWarning.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showNoInternet() {
    if (noInternetView != null) {
      noInternetView.setVisibility(View.VISIBLE);
      // The click listener is attached each time the warning is shown. A click only asks the
      // presenter to load again.
      noInternetReconnectButton.setOnClickListener(this::onReconnectClicked);
    }
  }

  /**
   * Returns an injector, not a presenter. The module is created once and reused on later calls.
   */
  protected NewsPagerFragmentInjector createPresenter() {
    if (presenterModule == null) {
      presenterModule = new NewsPagerModule(this, navigationElement);
    }
    return FlavourComponentResolver.resolveComponent(getContext().getApplicationContext()).plusNewsPager(presenterModule);
  }

  protected void setupViewPager(List<Article> articles) {
    // The first call, made with an empty list from onViewCreated, creates the adapter and adds the
    // page listener before setting the adapter. Later calls only replace the list. A recreated
    // view has a fresh ViewPager with no adapter, so it gets a new adapter.
    if (viewPager.getAdapter() == null) {
      pagerAdapter = new ArticlePagerAdapter(getChildFragmentManager());
      pagerAdapter.setArticles(articles);
      viewPager.addOnPageChangeListener(pageChangeListener);
      viewPager.setAdapter(pagerAdapter);
    } else {
      pagerAdapter.setArticles(articles);
    }
  }

  protected void selectArticle(List<Article> articles) {
    currentPosition = findArticlePosition(articles, articleId);

    viewPager.setCurrentItem(currentPosition);
    updateShareButton(currentPosition);
    // The pager reports no selection for the first page, so it is handled here
    if (currentPosition == 0 && !articles.isEmpty()) {
      pageChangeListener.onPageSelected(0);
    }
  }

  public void trackArticleView(int currentPosition) {
    // Reads the adapter's list directly, at the position chosen by the caller (the selected page).
    Article article = pagerAdapter.articles.get(currentPosition);
    tracker.trackArticle(article);
  }

  public void updateShareButton(int currentPosition) {
    // Nothing changes until the adapter and the menu item both exist and the position lies within
    // the list. onCreateOptionsMenu calls this again to cover an early call.
    if (pagerAdapter != null && shareMenuItem != null && currentPosition < pagerAdapter.articles.size()) {
      Article article = pagerAdapter.articles.get(currentPosition);
      String shareURL = article.getShareURL();
      String articleTitle = article.getTitle();
      boolean isLoaded;
      VisibilityAwareView viewPagerView = pagerAdapter.getWebViewFragment(currentPosition);
      // A page whose fragment is not instantiated counts as loaded. The share item is shown only
      // when the article has a share URL and its page has loaded.
      if (viewPagerView != null) {
        isLoaded = viewPagerView.isPageLoaded();
      } else {
        isLoaded = true;
      }
      if (shareURL != null && isLoaded) {
        // For title Goal and URL u, the shared text is 'Goal' in single quotes, a blank line, then
        // u.
        final String appendedEllipsisTitle = "'" + articleTitle + "'\n\n";
        final String urlString = appendedEllipsisTitle + shareURL;
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, urlString);

        shareMenuItem.setVisible(true);
      } else {
        // Hiding the item does not clear shareIntent, which still holds the last built intent.
        shareMenuItem.setVisible(false);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // data is the intent the user picked in the pick dialog. The chosen app's label is tracked,
    // and then the intent is started.
    if (data != null && requestCode == SHARE_REQUEST_CODE) {
      tracker.trackShare(ShareIntentBroadcastReceiver.getAppLabel(getContext(), data.getComponent().getPackageName()));
      startActivity(data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_news_pager, menu);
    shareMenuItem = menu.findItem(R.id.menu_item_share);
    super.onCreateOptionsMenu(menu, inflater);
    // Articles may have arrived before the menu existed, so the share state is computed again now
    // that the item is available.
    updateShareButton(currentPosition);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = getArguments();
    // The navigation element must be read before createPresenter, because the module is built with
    // it.
    navigationElement = (NavigationElement) args.get(NAV_ELEMENT_KEY);
    statusBarColor = args.getString(STATUS_BAR_COLOR);
    // Injection happens here, before the view exists, because onViewCreated already reads
    // presenters and config.
    createPresenter().injectFragment(this);

    return inflater.inflate(R.layout.fragment_news_pager, container, false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == R.id.menu_item_share) {
      shareArticle();
    }

    // The super result is returned even when the share item was handled.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops listening for article events
    presenter.onAction();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Listens for article events again and reloads the articles
    presenter.onDismiss();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    noInternetView.setContentDescription("News Pager No Internet Dialog");
    ((FrameLayout.LayoutParams) noInternetView.getLayoutParams()).bottomMargin = 0;

    articleId = args.getString(ARTICLE_KEY);
    // A missing type key selects the presenter stored under 0.
    presenter = presenters.get(args.getInt(PRESENTER_TYPE_KEY, 0));
    outbrainEnabled = isOutbrainNativeEnabled();

    if (articleId == null) {
      throw new IllegalArgumentException("No article id provided");
    }
    if (presenter == null) {
      throw new IllegalArgumentException("No presenter type provided");
    }

    // Attaches the adapter and page listener before any data arrives. The articles come later,
    // from the load that onResume triggers.
    setupViewPager(new ArrayList<>());
  }

  @Override
  public void onPageStateChanged(BaseFragment fragment, boolean isVisible) {
    updateShareButton(currentPosition);
  }

  /**
   * Keeps webViewFragments in step with the pages the pager currently holds. instantiateItem adds
   * each live fragment under its position, and destroyItem removes it.
   */
  public class ArticlePagerAdapter extends FragmentStatePagerAdapter {

    protected List<Article> articles = new ArrayList<>();

    protected SparseArray<VisibilityAwareView> webViewFragments = new SparseArray<>();

    public ArticlePagerAdapter(FragmentManager childFragmentManager) {
      super(childFragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup ViewGroup, int i, Object o) {
      super.destroyItem(ViewGroup, i, o);
      // Removing the entry stops page selection and share handling from reaching a destroyed
      // fragment.
      webViewFragments.delete(i);
    }

    @Override
    public int getCount() {
      return articles.size();
    }

    @Override
    public Fragment getItem(int position) {
      String id = articles.get(position).getItemId();
      String caption = articles.get(position).getSport();
      String shareURL = articles.get(position).getShareURL();

      VisibilityAwareView webViewFragment;
      BaseFragment fragment;
      // Articles of the ARTICLE_TYPE_SAP type get a fragment built by createWebViewFragment from
      // an id-based URL. All others get an ArticleWebViewFragment2 with a different id-based URL.
      if (articles.get(position).getArticleType() == ArticleType.MyArticleType.ARTICLE_TYPE_SAP) {
        String latestBySP = String.format("https://content-api.example/editorial/article/legacy/%s?v=1", id);
        // The URL built above is passed as the third argument, named shareURL in
        // createWebViewFragment.
        ArticleWebViewFragment fragment1 = createWebViewFragment(id, caption, latestBySP);
        webViewFragment = fragment1;
        fragment = fragment1;
      } else {
        String url = String.format("https://sports-site.example/fussball/artikel/liveblog-zur-konferenz/%s/34130", id);
        ArticleWebViewFragment2 fragment2 = ArticleWebViewFragment2.newInstance(
            getString(R.string.news),
            url,
            true,
            true,
            shareURL);
        webViewFragment = fragment2;
        fragment = fragment2;
      }

      // Every page reports its state to this fragment, which is how onPageStateChanged refreshes
      // the share item.
      webViewFragment.setOnPageStateListener(NewsPagerFragment.this);
      return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Object object = super.instantiateItem(container, position);
      // The cast relies on each fragment from getItem implementing VisibilityAwareView, which both
      // branches of getItem satisfy.
      webViewFragments.put(position, (VisibilityAwareView) object);
      return object;
    }

    public SparseArray<VisibilityAwareView> getWebViewFragments() {
      return webViewFragments;
    }

    public String getArticleId(int position) {
      return articles.get(position).getItemId();
    }

    protected ArticleWebViewFragment createWebViewFragment(String id, String caption,
        final String shareURL) {
      // The fragment type depends on the config flag read in onViewCreated. The two branches
      // differ only in the factory used and in the trailing false argument.
      if (outbrainEnabled) {
        return OutbrainArticleWebViewFragment.Companion.newInstance(
                getString(R.string.news),
                shareURL,
                true,
                true,
                true,
                id, caption, navigationElement, statusBarColor
        );
      } else {
        return ArticleWebViewFragment.newInstanceWithArgs(
                getString(R.string.news),
                shareURL,
                true,
                true,
                true,
                id, caption, navigationElement, statusBarColor,
                false
        );
      }
    }

    VisibilityAwareView getWebViewFragment(int position) {
      return webViewFragments.get(position);
    }

    public void setArticles(List<Article> articles) {
      // The list reference is stored as passed. getItemPosition is not overridden, so
      // notifyDataSetChanged keeps existing page fragments even if the articles at their positions
      // changed.
      this.articles = articles;
      notifyDataSetChanged();
    }
  }
}
