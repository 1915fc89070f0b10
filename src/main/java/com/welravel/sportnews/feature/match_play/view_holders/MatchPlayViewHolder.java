/*
 * View holder for one match play row. The constructor inflates the match row layout and binds
 * seven text views and a divider, and bind fills them from a MatchPlay. bind re-applies the
 * typeface and divider visibility each time, then delegates to setScores, setHole and
 * setPlayerName, each of which resets the visible state it writes so a recycled row does not show
 * the previous match's look. hideDivider is the only call that hides the divider, and the next
 * bind shows it again.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.welravel.sportnews.feature.schedules.network.model.golf.GolfPlayer;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

@AutoFactory(implementing = SimpleViewHolderFactory.class)
public class MatchPlayViewHolder extends GenericViewHolder<MatchPlay> {

    private final Context context;
    private final TypefaceCache fontFactory;
    @BindView(R.id.homePlayer1)
    SkyTextView homePlayer1;
    @BindView(R.id.homePlayer2)
    SkyTextView homePlayer2;
    @BindView(R.id.awayPlayer1)
    SkyTextView awayPlayer1;
    @BindView(R.id.awayPlayer2)
    SkyTextView awayPlayer2;
    @BindView(R.id.scoreAway)
    SkyTextView scoreAway;
    @BindView(R.id.scoreHome)
    SkyTextView scoreHome;
    @BindView(R.id.hole)
    SkyTextView hole;
    @BindView(R.id.divider)
    View divider;

    public MatchPlayViewHolder(ViewGroup parent, TypefaceCache fontFactory) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_match_play, parent, false));
        ButterKnife.bind(this, itemView);

        // The parent's context is kept for the color and string lookups in setHole.
        this.context = parent.getContext();
        this.fontFactory = fontFactory;
    }

    @Override
    public void bind(MatchPlay data) {
        Typeface font = fontFactory.getStyledTypeface(itemView.getContext(), Typeface.BOLD);
        // Shown again on every bind, because hideDivider may have hidden it while this recycled
        // holder showed an earlier row.
        divider.setVisibility(View.VISIBLE);

        homePlayer1.setTypeface(font);
        homePlayer2.setTypeface(font);
        awayPlayer1.setTypeface(font);
        awayPlayer2.setTypeface(font);

        scoreHome.setTypeface(font);
        scoreAway.setTypeface(font);

        hole.setTypeface(font);

        setScores(data.getScore(), data.getOutcome());

        setHole(data.isFinished(), data.getCurrentHole());

        // Precondition: getHome() and getAway() must both be non-null, since they are dereferenced
        // directly; only the individual players may be null.
        setPlayerName(homePlayer1, data.getHome().getPlayer1());
        setPlayerName(homePlayer2, data.getHome().getPlayer2());

        setPlayerName(awayPlayer1, data.getAway().getPlayer1());
        setPlayerName(awayPlayer2, data.getAway().getPlayer2());
    }

    /**
     * There are three states. Finished shows the finished string on the white outline. Unfinished
     * with currentHole 0 shows the scheduled string. Any other hole, for example 7, shows "7" in
     * white on the red outline. finished is checked first, so a finished match with hole 18 still
     * shows the finished text.
     */
    public void setHole(boolean finished, int currentHole) {
        // The white outline and grey-brown text are set first as defaults, so a row that was red
        // on its last bind is reset; only the in-progress branch overrides them.
        hole.setBackgroundResource(R.drawable.square_outline_white);
        hole.setTextColor(ContextCompat.getColor(context, R.color.grey_brown));

        if (finished) {
            hole.setText(context.getString(R.string.match_play_finished));
        } else if (currentHole == 0) {
            hole.setText(context.getString(R.string.match_play_scheduled));
        } else {
            hole.setBackgroundResource(R.drawable.square_outline_red);
            hole.setTextColor(ContextCompat.getColor(context, R.color.white));
            hole.setText(String.valueOf(currentHole));
        }
    }

    /**
     * A null player hides the view with GONE so the slot takes no space; a non-null player makes
     * it visible again with the composed name.
     */
    public void setPlayerName(SkyTextView playerName, GolfPlayer player) {
        if (player == null) {
            playerName.setVisibility(View.GONE);
        } else {
            playerName.setVisibility(View.VISIBLE);
            playerName.setText(player.getComposedName());
        }
    }

    public void setScores(String scoreHole, String outcome) {
        // A null outcome clears both scores whatever scoreHole holds.
        if (outcome == null) {
            scoreHome.setText("");
            scoreAway.setText("");

            return;
        }

        // A null score with a known outcome becomes empty text, so outcome "T1" with score null
        // shows nothing on either side.
        if (scoreHole == null) scoreHole = "";

        // The score is shown on the side named by the outcome, on both sides for "-"
        switch (outcome) {
            // For example, outcome "T2" with score "2&1" shows "2&1" on the away side and clears
            // the home side.
            case "T1":
                scoreHome.setText(scoreHole);
                scoreAway.setText("");
                break;
            case "T2":
                scoreAway.setText(scoreHole);
                scoreHome.setText("");
                break;
            case "-":
                scoreHome.setText(scoreHole);
                scoreAway.setText(scoreHole);
                break;
            // Any unrecognised outcome string clears both sides, the same as a null outcome.
            default:
                scoreHome.setText("");
                scoreAway.setText("");
        }
    }

    /**
     * The divider stays hidden only until the next bind, which makes it visible again.
     */
    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }
}
