/*
 * Dagger module for a single table screen. It holds the activity, error popup, TableView and table
 * id given at construction and returns them unchanged. It also builds the row layout map, the
 * view-holder factories keyed by row view type, the row adapter and a cell inflater. The layout
 * map and the factory map share row view type keys, and the adapter receives the factory map.
 */
package com.welravel.sportnews.feature.tables.di;

import android.app.Activity;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.TableView;
import com.welravel.sportnews.feature.tables.TablePresenter;
import com.welravel.sportnews.feature.tables.TablePresenterImpl;
import com.welravel.sportnews.feature.tables.TableRowAdapter;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.factories.FootballStandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.CricketStandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.F1ConstructorStandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.F1DriverStandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.F1ResultsGridViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.F1ResultsTimeViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.GroupViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.RugbyStandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.StandingViewHolderFactory;
import com.welravel.sportnews.feature.tables.view_holders.UpdatedViewHolderFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.popup.ErrorPopup;

import de.sky.sportnews.R;

public class TablesModule {

    private final Activity activity;
    private final TableView repository;
    private final ErrorPopup uiController;
    private final String tableId;

    public TablesModule(Activity activity, ErrorPopup uiController, TableView repository, String tableId) {
        this.activity = activity;
        this.repository = repository;
        this.uiController = uiController;
        this.tableId = tableId;
    }

    Activity provideActivity() {
        return activity;
    }

    ErrorPopup provideUiController() {
        return uiController;
    }

    // Keys are the table row view types
    SparseIntArray provideLayoutMap() {
        SparseIntArray layoutMap = new SparseIntArray();
        layoutMap.put(0, R.layout.row_header_football_table);
        layoutMap.put(3, R.layout.row_header_rugby_table);
        layoutMap.put(4, R.layout.row_header_cricket_table);
        layoutMap.put(5, R.layout.row_header_f1_driver_table);
        layoutMap.put(6, R.layout.row_header_f1_constructor_table);
        layoutMap.put(7, R.layout.row_header_f1_results_grid_table);
        layoutMap.put(8, R.layout.row_header_f1_results_time_table);
        layoutMap.put(9, R.layout.row_item_standing);

        return layoutMap;
    }

    /**
     * The keys run from 0 to 9, one factory per row view type. Only the football factory uses
     * Glide.
     */
    SparseArray<TablesViewHolderFactory> provideViewHolders(GlideRequests glide) {
        SparseArray<TablesViewHolderFactory> factories = new SparseArray<>();
        factories.put(0, new FootballStandingViewHolderFactory(glide));
        factories.put(4, new CricketStandingViewHolderFactory());
        factories.put(3, new RugbyStandingViewHolderFactory());
        factories.put(5, new F1DriverStandingViewHolderFactory());
        factories.put(6, new F1ConstructorStandingViewHolderFactory());
        factories.put(1, new GroupViewHolderFactory());
        factories.put(2, new UpdatedViewHolderFactory());
        factories.put(7, new F1ResultsGridViewHolderFactory());
        factories.put(8, new F1ResultsTimeViewHolderFactory());
        factories.put(9, new StandingViewHolderFactory());
        return factories;
    }


    /**
     * Each call builds a new adapter over the given factories and inflater.
     */
    TableRowAdapter provideAdapter(SparseArray<TablesViewHolderFactory> factories, StandingsCellInflater model) {
        return new TableRowAdapter(factories, model);
    }

    TableView provideRepository() {
        return repository;
    }

    /**
     * Each call returns a new instance, with no sharing between callers.
     */
    StandingsCellInflater provideTablesModel() {
        return new StandingsCellInflater();
    }

    String provideTableId() {
        return tableId;
    }

    /**
     * Exposes TablePresenterImpl under its TablePresenter type. The parameter is a presenter
     * despite its name.
     */
    TablePresenter bindTablesView(TablePresenterImpl view) {
        return view;
    }
}
