/*
 * Supplies new ItemReorderer objects through Dagger's Factory interface, and getInstance returns
 * one shared factory object.
 */
package com.welravel.sportnews.feature.article_list.adapter;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ItemReorderer> {

    /**
     * The holder class is initialized on the first call, so the shared factory is created lazily
     * and only once.
     */
    public static PresenterFactory getInstance() {
        return PresenterFactory.SingletonHolder.instance;
    }

    public static ItemReorderer createPresenter() {
        return new ItemReorderer();
    }

    @Override
    public ItemReorderer get() {
        return createPresenter();
    }

    private static final class SingletonHolder {

        private static final PresenterFactory instance = new PresenterFactory();

    }
}
