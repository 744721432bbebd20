package my.ktx.helper.entity;

import java.util.ArrayList;

/**
 * A page of a list answer. Java, so Kotlin reads isRefresh() also as the property isRefresh.
 */
public abstract class BasePage<T> {
    public abstract ArrayList<T> getPageData();

    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}
