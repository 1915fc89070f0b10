package com.welravel.sportnews.feature.article_list.network.deserializer;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.config_index.network.ArticleItemDeserializers;
import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse;
import com.welravel.sportnews.feature.article_list.config_index.network.model.Data;
import com.welravel.sportnews.feature.article_list.config_index.network.model.Header;
import com.welravel.sportnews.feature.article_list.config_index.network.model.ModulesItem;

import g.f.d.i_2;
import g.f.d.j_2;
import g.f.d.k_2;
import g.f.d.l_2;
import g.f.d.o_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigIndexDeserializer implements k_2<ConfigIndexResponse> {

    private ArticleItemDeserializers itemDeserializers;

    public ConfigIndexDeserializer(ArticleItemDeserializers itemDeserializers) {
        this.itemDeserializers = itemDeserializers;
    }

    /**
     * Builds one ModulesItem per entry in "modules", keeping their order, except empty
     * video-article-list modules, which are dropped.
     */
    @Override
    public ConfigIndexResponse deserialize(l_2 json, Type typeOfT, j_2 context) {
        o_2 jsonObject = json.f();

        List<ModulesItem> modules = new ArrayList<>();
        i_2 jsonArray = jsonObject.E("modules");

        for (int i = 0; i < jsonArray.size(); i++) {
            o_2 obj = jsonArray.y(i).f();
            String type = obj.C("type").j();
            Header header = (Header) context.a(obj.C("header"), Header.class);
            String layoutType = getLayoutType(obj);
            // When items are absent the list stays empty, which keeps the module unless its type
            // is video-article-list.
            i_2 items = obj.C("data").f().E("items");
            String layoutTheme = getLayoutTheme(obj);
            List<ConfigIndexItem> itemList = new ArrayList<>();
            if (items != null) {
                itemList = itemDeserializers.deserializeItems(items, context, type, layoutTheme, layoutType);
            }

            if (!isEmptyVideoArticleList(itemList, type)) {
                Data data = new Data(itemList);
                modules.add(new ModulesItem(data, header, type, layoutTheme, layoutType));
            }
        }

        return new ConfigIndexResponse(modules);
    }

    /**
     * Falls back to "" when layout or its theme is absent or of another shape.
     */
    private String getLayoutTheme(o_2 jsonObject) {
        l_2 layout = jsonObject.f().C("layout");
        if (layout != null && layout.s()) {
            l_2 theme = layout.f().C("theme");
            if (theme != null && theme.w()) {
                return theme.j();
            }
        }
        return "";
    }

    /**
     * Returns "" when layout has no "type" entry.
     */
    private String getLayoutType(o_2 jsonObject) {
        if (jsonObject.C("layout").o() || jsonObject.C("layout").f().G("type") == false) {
            return "";
        }
        return jsonObject.C("layout").f().C("type").j();
    }

    /**
     * Only video-article-list modules are dropped when empty; other types keep an empty Data.
     */
    private Boolean isEmptyVideoArticleList(List<ConfigIndexItem> itemList, String type) {
        return itemList.isEmpty() && type.equals("video-article-list");
    }
}
