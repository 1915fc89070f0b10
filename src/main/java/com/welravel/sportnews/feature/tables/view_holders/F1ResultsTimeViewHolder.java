/*
 * Shows one F1 timed result row from an F1TimeRow: ButterKnife binds position, driver, team and
 * time views after the row layout is inflated, and bind decides what the time column shows. The
 * @AutoFactory factory builds holders from a parent and a StandingsCellInflater.
 */
package com.welravel.sportnews.feature.tables.view_holders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1TimeRow;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

@AutoFactory(implementing = TablesViewHolderFactory.class)
public class F1ResultsTimeViewHolder extends GenericViewHolder<F1TimeRow> {

    @BindView(R.id.f1_results_driver_name)
    SkyTextView f1ResultsDriverName;

    @BindView(R.id.f1_results_position)
    SkyTextView f1ResultsPosition;

    @BindView(R.id.f1_results_team)
    SkyTextView f1ResultsTeam;

    @BindView(R.id.f1_results_time)
    SkyTextView f1ResultsTime;

    public F1ResultsTimeViewHolder(final ViewGroup parent, final StandingsCellInflater standingsCellInflater) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_f1_results_time, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * The default-locale lint check is silenced for the String.format calls below, which format
     * only text through %s.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void bind(final F1TimeRow item) {
        f1ResultsPosition.setText(item.getPosition());
        f1ResultsDriverName.setText(item.getName().getSurname());
        f1ResultsTeam.setText(item.getTeam().getName().getShort());
        // Each branch writes the time view, so a reused holder never keeps an old value; a present
        // time wins over every other field.
        if (item.getTime() != null) {
            f1ResultsTime.setText(item.getTime());
        } else if ((item.getPosition().equals("RET")) || item.getPosition().equals("DNS") || item.getPosition().equals("DNQ")) {
            // Without a time, a RET, DNS or DNQ position moves into the time column and the
            // position view shows "-"; position must be non-null once time is null.
            f1ResultsPosition.setText("-");
            f1ResultsTime.setText(item.getPosition());
        } else {
            if (item.getGap() == null) {
                f1ResultsTime.setText("-");
            } else {
                // Gaps without "lap" in any case get a seconds suffix: "1.234" becomes "+ 1.234s",
                // while "1 Lap" becomes "+ 1 Lap".
                if (!item.getGap().toLowerCase().contains("lap")) {
                    f1ResultsTime.setText(String.format("+ %ss", item.getGap()));
                } else {
                    f1ResultsTime.setText(String.format("+ %s", item.getGap()));
                }
            }
        }
    }

}
