/*
 * Base presenter for the tables screens. Subclasses implement retry, and getActiveTabIndex chooses
 * which tab opens first when showTables runs.
 */
package com.welravel.sportnews.feature.tables.container;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.ViewHolderCallbacks;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.feature.tables.network.models.f1_results.Session;

import java.util.List;

public abstract class TablesPresenter implements ViewHolderCallbacks {

    public abstract void retry();

    public int getActiveTabIndex(boolean fromWidget, NavigationElement navigationElement, List<? extends TableInfo> tableInfoList) {
        // In widget mode with Session entries, the result is the last index whose status id is not
        // 1, and each match is written to "activeTab". For example, status ids [2, 2, 1] give 1,
        // and a list where every status id is 1 gives 0 and stores nothing.
        if (fromWidget && tableInfoList != null && tableInfoList.get(0) instanceof Session) {
            // Picks the last session whose status id is not 1
            int tabIndex = 0;
            for (int i = 0; i < tableInfoList.size(); i++) {
                Session session = (Session) tableInfoList.get(i);
                if (session.getStatus().getId() != 1) {
                    navigationElement.getAttributes().put("activeTab", String.valueOf(i));
                    tabIndex = i;
                }
            }
            return tabIndex;
        } else {
            // Otherwise the stored "activeTab" string is parsed, and the result is 0 when no tab
            // was stored.
            if (navigationElement.getAttributes().containsKey("activeTab")) {
                return Integer.parseInt((String) navigationElement.getAttributes().get("activeTab"));
            } else {
                return 0;
            }
        }
    }

}
