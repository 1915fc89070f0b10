/*
 * Feeds a RecyclerView with followed items and animates rows as they are bound. setItems swaps the
 * list and resets the animation state. It then either refreshes every row or, for fade
 * transitions, diffs the new list against the previous one by item id. onBindViewHolder binds each
 * row, hooks the remove action on root rows to removeItem, and animates up to a screen's worth of
 * rows. attachRecyclerView must be called before any row is bound, because the animation reads the
 * RecyclerView's size. Removing a team updates the shared FlavourUserTeams, rebuilds the list
 * through FollowedRoot and tells the presenter.
 */
package com.welravel.sportnews.feature.my_teams;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedPerson;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedRoot;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.feature.my_teams.view_holders.BaseFollowedViewHolder;
import com.welravel.sportnews.feature.my_teams.view_holders.MyTeamsRootItemViewHolder;
import com.welravel.sportnews.feature.my_teams.view_holders.MyTeamsTeamViewHolder;
import com.welravel.sportnews.feature.my_teams.view_holders.ViewHolderFactory;

import de.sky.sportnews.R;

import java.util.List;

public class MyTeamsAdapter extends RecyclerView.Adapter<BaseFollowedViewHolder> implements View.OnClickListener {
   /**
    * Counts the rows animated since the last resetAnimation. It is compared against
    * maxAnimatedItems, which stays -1 until the first bind after a reset computes it.
    */
   private int animatedCount = 0;
   private boolean animateEnabled;
   private AnimationType animationType;
   /**
    * Null until the first setItems call; getItemCount reports 0 while it is null.
    */
   private List<? extends BaseFollowedItem> items;
   private int maxAnimatedItems;
   private MyTeamsView presenter;
   private RecyclerView recyclerView;
   private final FlavourUserTeams teams;
   private ViewHolderFactory viewHolderFactory;

   public MyTeamsAdapter(MyTeamsView presenter, ViewHolderFactory viewHolderFactory, FlavourUserTeams teams) {
      this.teams = teams;
      this.presenter = presenter;
      presenter.getContext();
      this.viewHolderFactory = viewHolderFactory;
   }

   // Only the items that fit on screen are animated
   private void computeMaxAnimatedItems(RecyclerView.ViewHolder holder) {
      // Example: a 1000 px list with 120 px rows gives 8, then capped at the item count from getItemCount().
      // A zero row height makes the division infinite, which casts to Integer.MAX_VALUE before the
      // cap.
      float itemHeight = (float)holder.itemView.getHeight();
      float screenHeight = (float)this.recyclerView.getHeight();
      this.maxAnimatedItems = (int)(screenHeight / itemHeight);
      this.maxAnimatedItems = Math.min(this.maxAnimatedItems, this.getItemCount());
   }

   private ObjectAnimator createItemAnimator(View view, AnimationType type) {
      // The slide animations start one full measured list width away from the resting position, at
      // +width for LEFT_TO_RIGHT and at -width for RIGHT_TO_LEFT. Each view is moved to its start
      // value before the animator is returned, so it is not drawn at its final place while the
      // start delay runs.
      float width = (float)this.recyclerView.getMeasuredWidth();
      switch (type) {
         case ANIMATION_TYPE_FADE:
            float[] values2 = new float[]{0.0F, 1.0F};
            view.setAlpha(0.0F);
            return ObjectAnimator.ofFloat(view, "alpha", values2);
         case ANIMATION_TYPE_LEFT_TO_RIGHT:
            float[] values1 = new float[]{width, 0.0F};
            view.setTranslationX(width);
            return ObjectAnimator.ofFloat(view, "translationX", values1);
         case ANIMATION_TYPE_RIGHT_TO_LEFT:
            float[] values0 = new float[]{-width, 0.0F};
            view.setTranslationX(-width);
            return ObjectAnimator.ofFloat(view, "translationX", values0);
         default:
            return null;
      }
   }

   private void diffAndNotify(List<? extends BaseFollowedItem> oldItems) {
      // this.items already holds the new list here. A full refresh is used when there was no
      // previous list or when the new list is empty. Otherwise DiffUtil compares the two lists and
      // dispatches separate insert, remove and move notifications.
      if(oldItems == null || this.items.size() == 0) {
         this.notifyDataSetChanged();
      } else {
         DiffUtil.calculateDiff(new MyTeamsAdapter.MyTeamsDiffCallback(this.items, oldItems)).dispatchUpdatesTo(this);
      }
   }

   private void onRootItemClick(BaseFollowedItem item, View view) {
      this.removeItem(item);
   }

   private void removeItem(BaseFollowedItem item) {
      // The index is read before the list is rebuilt, so it is the row's position in the list the
      // user saw.
      int index = this.items.indexOf(item);
      // Team count before the removal. When it was 4, the rebuilt list is reported to have gained
      // a row at position 3, in addition to the removed row.
      int size = this.teams.getTeams().size();
      this.teams.removeTeam((FollowedTeam)item);
      this.items = (new FollowedRoot(this.teams)).getAssociatedItems();
      this.notifyItemRemoved(index);
      if(size == 4) {
         this.notifyItemInserted(3);
      }

      // The presenter receives the pre-removal index and the removed team.
      this.presenter.notifyTeamChanged(index, (FollowedTeam)item);
   }

   private void resetAnimation(AnimationType nextItemsType) {
      this.animationType = nextItemsType;
      // Reads the old list, because items is replaced only after this call. A first setItems, with
      // no list yet, therefore does not animate rows.
      this.animateEnabled = this.items != null;
      // -1 makes the next bind recompute the cap from the current row and list heights.
      this.maxAnimatedItems = -1;
      this.animatedCount = 0;
   }

   void showTeamSelection(int index) {
      ((MyTeamsTeamViewHolder)this.recyclerView.findViewHolderForAdapterPosition(index)).animateTickShow();
   }

   void hideTeamSelection(int index) {
      ((MyTeamsTeamViewHolder)this.recyclerView.findViewHolderForAdapterPosition(index)).animateTickHide();
   }

   void setItems(List<? extends BaseFollowedItem> nextItems, AnimationType nextItemsType) {
      List<? extends BaseFollowedItem> oldItems = this.items;
      this.resetAnimation(nextItemsType);
      this.items = nextItems;
      // Slide transitions always redraw the whole list. Only fades go through diffAndNotify, which
      // can limit the update to the rows that changed.
      if(nextItemsType != AnimationType.ANIMATION_TYPE_FADE) {
         this.notifyDataSetChanged();
      } else {
         this.diffAndNotify(oldItems);
      }
   }

   @Override
   public BaseFollowedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passes the adapter itself as the click listener, so row clicks arrive in onClick.
      return this.viewHolderFactory.createViewHolder(parent, viewType, this);
   }

   private void animateItem(BaseFollowedViewHolder holder, int pos) {
      // Computed on the first bind after resetAnimation, since row and list heights are only known
      // once views exist.
      if(this.maxAnimatedItems == -1) {
         this.computeMaxAnimatedItems(holder);
      }

      if(this.animatedCount < this.maxAnimatedItems && this.animateEnabled) {
         ObjectAnimator itemAnimator = this.createItemAnimator(holder.itemView, this.animationType);
         // Rows start 10 ms apart per position; for example, position 5 waits 50 ms and then runs
         // for 200 ms. Only the first maxAnimatedItems binds are counted, so rows bound later,
         // such as while scrolling, are not animated.
         itemAnimator.setStartDelay((long)(pos * 10));
         itemAnimator.setDuration(200L);
         itemAnimator.start();
         ++this.animatedCount;
      }
   }

   @Override
   public void onBindViewHolder(BaseFollowedViewHolder holder, int position) {
      BaseFollowedItem item = this.items.get(position);
      holder.bind(item, position);
      // The listener is set again on every bind and captures this item, so a recycled holder
      // removes the item it currently shows.
      if(holder instanceof MyTeamsRootItemViewHolder) {
         ((MyTeamsRootItemViewHolder)holder).setRemoveTeamListener((v) -> {onRootItemClick(item, v);});
      }

      this.animateItem(holder, position);
   }

   public void attachRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   @Override
   public int getItemCount() {
      return this.items != null?this.items.size():0;
   }

   /**
    * The view type is a layout resource id, which the factory receives in onCreateViewHolder. Items
    * matching no branch use the sport-league chooser layout.
    */
   @Override
   public int getItemViewType(int position) {
      BaseFollowedItem item = this.items.get(position);
      int viewType = R.layout.row_myteams_chooser_sport_league_item;
      if(item.getState() == BaseFollowedItem.FollowedItemViewType.EMPTY) {
         viewType = R.layout.row_myteams_blank_root_item;
      } else if(item.getState() == BaseFollowedItem.FollowedItemViewType.TEAM) {
         // For teams, a search result takes precedence over being stored. Stored teams and people
         // use the root row layout, and unstored ones use the chooser team layout.
         FollowedTeam team = (FollowedTeam)item;
         if(team.isSearchResult()) {
            viewType = R.layout.row_myteams_search_result;
         } else if(team.isStored()) {
            viewType = R.layout.row_myteams_root_item;
         } else {
            viewType = R.layout.row_myteams_chooser_team_item;
         }
      } else if(item.getState() == BaseFollowedItem.FollowedItemViewType.SPORT) {
         FollowedSport sport = (FollowedSport)item;
         // An unstored sport with child items uses the league chooser layout. A stored sport, or
         // one without children, uses the plain sport chooser row.
         if(!sport.isStored() && sport.getAssociatedItems() != null && !sport.getAssociatedItems().isEmpty()) {
            viewType = R.layout.row_myteams_chooser_sport_league_item;
         } else {
            viewType = R.layout.row_mysports_sport_chooser_item;
         }
      } else if(item.getState() == BaseFollowedItem.FollowedItemViewType.PEOPLE) {
         if(((FollowedPerson)item).isStored()) {
            viewType = R.layout.row_myteams_root_item;
         } else {
            viewType = R.layout.row_myteams_chooser_team_item;
         }
      }

      return viewType;
   }

   @Override
   public void onClick(View view) {
      // The clicked view must carry its holder under the view_holder tag. The holder's current
      // adapter position is what showSlotCount receives.
      BaseFollowedViewHolder holder = (BaseFollowedViewHolder)view.getTag(R.id.view_holder);
      int position = holder.getAdapterPosition();
      this.presenter.showSlotCount(position);
   }

   public enum AnimationType {
      ANIMATION_TYPE_LEFT_TO_RIGHT,
      ANIMATION_TYPE_RIGHT_TO_LEFT,
      ANIMATION_TYPE_FADE
   }

   /**
    * Matches rows by id only, and a null new id never matches. Because contents are also compared
    * by id, DiffUtil never reports a changed row, only moves, inserts and removals.
    */
   private static class MyTeamsDiffCallback extends DiffUtil.Callback {
      List<? extends BaseFollowedItem> newItems;
      List<? extends BaseFollowedItem> oldItems;

      MyTeamsDiffCallback(List<? extends BaseFollowedItem> newItems, List<? extends BaseFollowedItem> oldItems) {
         this.newItems = newItems;
         this.oldItems = oldItems;
      }

      @Override
      public int getNewListSize() {
         return this.newItems.size();
      }

      @Override
      public int getOldListSize() {
         return this.oldItems.size();
      }

      @Override
      public boolean areContentsTheSame(int oldPosition, int newPosition) {
         return this.newItems.get(newPosition).getId() != null && ((BaseFollowedItem)this.oldItems.get(oldPosition)).getId().equals(this.newItems.get(newPosition).getId());
      }

      @Override
      public boolean areItemsTheSame(int oldPosition, int newPosition) {
         return this.newItems.get(newPosition).getId() != null && ((BaseFollowedItem)this.oldItems.get(oldPosition)).getId().equals(this.newItems.get(newPosition).getId());
      }

      @Override
      public Object getChangePayload(int oldPosition, int newPosition) {
         return super.getChangePayload(oldPosition, newPosition);
      }
   }
}
